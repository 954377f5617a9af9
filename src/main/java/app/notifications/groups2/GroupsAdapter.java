/*
 * Renders each NotificationsGroup as a row: h inflates notif_item_group into a GroupViewHolder,
 * and f casts the item returned by j for a position to NotificationsGroup and writes its badge,
 * removed icon, title, latest message and timestamp into the holder's binding. Row clicks and long
 * clicks reach the two GroupsCallback instances held here through the holder's listeners. The
 * formatters, the zone and the reference day are static and shared by every adapter instance.
 */
package app.notifications.groups2;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.StopBinding;
import app.birthdays.ItemDiffCallback;
import ru.zalvevel.corpapp.core.database.dao.notification.Notification;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import app.storage.PrefsStorageHolder;
import app.ui.helpers.UiHelpers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.zalvevel.corpapp.R;

public final class GroupsAdapter extends j0_2 {
    public static final ItemDiffCallback diffCallback;
    public static final ZoneId zoneId;
    public static final LocalDate today;
    public static final DateTimeFormatter timeFormat;
    public static final DateTimeFormatter dateFormat;
    public final GroupsCallback onItemClick;
    public final GroupsCallback onLongItemClick;

    static {
        diffCallback = new ItemDiffCallback(28);
        zoneId = ZoneId.systemDefault();
        // Read once when the class loads; every later bind compares against this same day, however
        // long the process runs.
        today = PrefsStorageHolder.instance.today();
        DateTimeFormatter timeFormat2 = DateTimeFormatter.ofPattern("HH:mm");
        // Both formatters carry the system zone so they can format an Instant directly; without
        // withZone, formatting an Instant with HH or dd fails because an Instant has no hour or
        // day fields of its own.
        timeFormat = timeFormat2.withZone(zoneId);
        DateTimeFormatter dateFormat2 = DateTimeFormatter.ofPattern("dd.MM.yy");
        dateFormat = dateFormat2.withZone(zoneId);
    }

    public GroupsAdapter(GroupsCallback onItemClick_, GroupsCallback onLongItemClick_) {
        super(diffCallback);
        this.onItemClick = onItemClick_;
        this.onLongItemClick = onLongItemClick_;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder viewHolder = (GroupViewHolder) holder;
        Object item = this.j(position);
        NotificationsGroup group = (NotificationsGroup) item;

        StopBinding binding = viewHolder.binding;
        ConstraintLayout root = (ConstraintLayout) binding.root;
        TextView tvGroupTitle = (TextView) binding.tvGroup;
        TextView tvNotifMessage = (TextView) binding.tvNotifMessage;

        TextView tvTime = (TextView) binding.tvTime;

        TextView tvNotifTitle = (TextView) binding.tvNotifTitle;

        TextView tvBadge = (TextView) binding.tvBadge;
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE: a count of 0 or less hides the
        // badge but keeps its space, while a count of 3 shows "3".
        tvBadge.setVisibility(group.getNotificationCount() <= 0 ? 4 : 0);
        tvBadge.setText(String.valueOf(group.getNotificationCount()));

        ImageView ivRemoved = (ImageView) binding.ivRemoved;
        ivRemoved.setVisibility(!group.isRemoved() ? 4 : 0);

        // Id 0 marks the private group, whose title comes from a string resource instead of the
        // group name.
        boolean isPrivate = group.getId() == 0L;
        tvGroupTitle.setText(isPrivate ? UiHelpers.getStringFormatted(root, R.string.notif_groups_private_title) : group.getName());

        Notification n2 = group.getNotification();
        String link = n2 != null ? n2.getMessage() : null;
        // Falls back to the notif_groups_empty string when there is no latest notification or its
        // message is null.
        tvNotifMessage.setText(link != null ? link : UiHelpers.getStringFormatted(root, R.string.notif_groups_empty));

        if (group.getNotification() != null) {
            tvNotifTitle.setVisibility(0);
            Notification link_ = group.getNotification();
            String text_ = link_.getTitle();
            tvNotifTitle.setText(text_);

            // Messages from today show the time, older ones the date.
            String text;
            Notification link__ = group.getNotification();
            // The instant is moved into the system zone before its calendar day is taken, so a
            // message at 23:30 local time counts as that local day even where the UTC day differs.
            var open = link__.getDatetime().atZone(zoneId);
            LocalDate date = open.toLocalDate();
            if (Objects.equals(date, today)) {
                Notification link2 = group.getNotification();
                Instant instant = link2.getDatetime();
                DateTimeFormatter formatter = timeFormat;
                text = formatter.format(instant);
            } else {
                Notification link2 = group.getNotification();
                Instant instant = link2.getDatetime();
                DateTimeFormatter formatter = dateFormat;
                text = formatter.format(instant);
            }

            tvTime.setText(text);
            tvTime.setVisibility(0);
        } else {
            tvNotifTitle.setVisibility(4);
            // With no notification, the title keeps its space (4, INVISIBLE) while the time is
            // removed from layout (8, GONE).
            tvTime.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        return new GroupViewHolder(this, UiHelpers.inflateView(R.layout.notif_item_group, parent));
    }
}
