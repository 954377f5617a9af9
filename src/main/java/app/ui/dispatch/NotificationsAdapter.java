/*
 * Binds Notification2 items to NotificationViewHolder rows inflated from notif_item. The DiffUtil
 * item callback given to the constructor goes to the j0_2 base class. Binding fills in the title
 * and message and shows either a time or a date. It also hides the share icon for certain titles
 * and for empty messages, and attaches a share click action that carries the row view and the
 * notification.
 */
package app.ui.dispatch;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Instant;
import java.time.LocalDate;

import j6.j0_2;

import kotlin.jvm.internal.Intrinsics;

import tj.n_2;

import app.birthdays.ItemDiffCallback;
import app.greetings.ItemClickAction;
import app.ui.helpers.UiHelpers;

import app.notifications.Notification2;

import ru.zalvevel.corpapp.R;

public final class NotificationsAdapter extends j0_2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);

    public NotificationsAdapter(DiffUtil.ItemCallback<Object> config) {
        super(config);
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup parent) {
        // Every row uses the notif_item layout, whatever viewType is.
        View itemView = UiHelpers.inflateView(R.layout.notif_item, parent);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolderBase, int position) {
        NotificationViewHolder viewHolder = (NotificationViewHolder) viewHolderBase;

        Object item = j(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The cast assumes the item list holds only Notification2 objects.
        Notification2 notification = (Notification2) item;
        View share = viewHolder.share;
        String message = notification.message;
        View itemView = viewHolder.itemView;
        TextView titleView = viewHolder.title;
        String title = notification.title;

        titleView.setText(title);
        Instant time = notification.datetime;
        // The date is taken in the system zone, the same zone used for today and both formatters,
        // so the comparison and the printed text agree.
        LocalDate date = time.atZone(NotificationViewHolder.systemZone).toLocalDate();
        // A notification from the same calendar day shows only its clock time, such as 14:30; any
        // other day, earlier or later, shows dd.MM.yy.
        viewHolder.date.setText((Intrinsics.areEqual(date, NotificationViewHolder.today) ? NotificationViewHolder.timeFormatter : NotificationViewHolder.dateFormatter).format(time));
        viewHolder.message.setText(message);

        // Sensitive or empty notifications are not offered for sharing
        boolean hideShare = n_2.U(title, "Код подтверждения", false) ||
                n_2.U(title, "авторизация", false) ||
                n_2.U(title, "нужно пройти опрос", false) ||
                n_2.U(title, "СО СТ", false) ||
                n_2.e0(message);
        // Visibility is set on every bind, so a recycled holder never keeps the state from its
        // previous item.
        share.setVisibility(hideShare ? View.GONE : View.VISIBLE);

        // The new listener replaces the one from any earlier binding of this recycled holder; it
        // is set even when the icon is hidden.
        share.setOnClickListener(new ItemClickAction(24, itemView, notification));
    }
}
