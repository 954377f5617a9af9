/*
 * Shows a mixed list of birthday-group rows and single-birthday rows, diffing each submitted list
 * with DIFF_CALLBACK. getItemViewType picks a row type for each item, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder binds by holder class, passing the matching click
 * listener. Each holder's bind sets its texts and a new click listener that captures the bound
 * item, so a recycled row always reports the item it currently shows.
 */
package editbirthdays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup;
import ru.zalvevel.corpapp.feature.birthdays.edit.BirthdayItem;

/**
 * The edit-birthdays list (EditBirthdaysFragment): a group row per followed group and a row per
 * single birthday, as the view model's items give them. A tap on a group row hands the group to
 * groupClickListener, a tap on a birthday row the birthday to birthdayClickListener
 * (app.birthdays.EditBirthdaysHandler kinds 0 and 1).
 */
public final class EditBirthdaysAdapter extends ListAdapter<BirthdayItem, RecyclerView.ViewHolder> {
    /**
     * View type values; onCreateViewHolder treats any value other than TYPE_GROUP as a birthday
     * row.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_BIRTHDAY = 1;

    public static final DiffUtil.ItemCallback<BirthdayItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<BirthdayItem>() {
        @Override
        public boolean areItemsTheSame(BirthdayItem oldItem, BirthdayItem newItem) {
            // Two items are the same row only when both carry groups with equal ids or both carry
            // birthdays with equal ids, so a group item and a birthday item never match even if
            // their ids coincide. Objects.equals also lets two null ids count as equal.
            return (oldItem.getGroup() != null && newItem.getGroup() != null && Objects.equals(oldItem.getGroup().getId(), newItem.getGroup().getId()))
                    || (oldItem.getBirthday() != null && newItem.getBirthday() != null && Objects.equals(oldItem.getBirthday().getId(), newItem.getBirthday().getId()));
        }

        @Override
        public boolean areContentsTheSame(BirthdayItem oldItem, BirthdayItem newItem) {
            // Whether an unchanged row is rebound rests entirely on BirthdayItem's equals.
            return oldItem.equals(newItem);
        }
    };

    public final Function1 groupClickListener;
    public final Function1 birthdayClickListener;

    public EditBirthdaysAdapter(Function1 groupClickListener, Function1 birthdayClickListener) {
        super(DIFF_CALLBACK);
        this.groupClickListener = groupClickListener;
        this.birthdayClickListener = birthdayClickListener;
    }

    /** A group takes precedence; an item with neither a group nor a birthday throws. */
    @Override
    public int getItemViewType(int position) {
        BirthdayItem item = getItem(position);
        if (item.getGroup() != null) {
            return TYPE_GROUP;
        }
        if (item.getBirthday() != null) {
            return TYPE_BIRTHDAY;
        }
        throw new IllegalStateException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(inflater.inflate(R.layout.item_birthday_group_edit, parent, false));
        }
        // Reached for TYPE_BIRTHDAY and for any other value that is not TYPE_GROUP.
        return new BirthdayViewHolder(inflater.inflate(R.layout.item_birthdays_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BirthdayItem item = getItem(position);
        // Dispatches on the holder's class, not the item. Since each holder was created for this
        // position's view type, a GroupViewHolder gets an item whose group is non-null, and a
        // BirthdayViewHolder an item with no group but a birthday.
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).bind(item.getGroup(), groupClickListener);
        } else if (holder instanceof BirthdayViewHolder) {
            ((BirthdayViewHolder) holder).bind(item.getBirthday(), birthdayClickListener);
        }
    }

    static final class GroupViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        GroupViewHolder(View itemView) {
            super(itemView);
            // The group layout must contain group_title, or bind fails on a null view.
            title = itemView.findViewById(R.id.group_title);
        }

        void bind(BirthdaysGroup group, Function1 clickListener) {
            title.setText(group.getName());
            // The listener is replaced on every bind, so it never keeps the group of an earlier
            // position.
            itemView.setOnClickListener(view -> clickListener.invoke(group));
        }
    }

    static final class BirthdayViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final View icon;

        BirthdayViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            icon = itemView.findViewById(R.id.icon);
        }

        /** A blank job title hides the subtitle; the icon is always hidden in this list. */
        void bind(Birthday birthday, Function1 clickListener) {
            title.setText(birthday.getEmployeeName());
            String jobTitle = birthday.getJobTitle();
            subtitle.setText(jobTitle);
            // For example, a job title of "  " trims to empty and hides the subtitle, while
            // "Engineer" shows it; a null title is hidden without being trimmed.
            subtitle.setVisibility(jobTitle == null || jobTitle.trim().isEmpty() ? View.GONE : View.VISIBLE);
            icon.setVisibility(View.GONE);
            itemView.setOnClickListener(view -> clickListener.invoke(birthday));
        }
    }
}
