/*
 * Shows meeting groups in a list. onCreateViewHolder inflates meeting_item_group into a
 * GroupViewHolder tied to this adapter, and onBindViewHolder writes the trimmed group name and a
 * pluralised participant count. Items are compared with a shared ItemDiffCallback, and the
 * fragment's callback is kept in clickListener.
 */
package zenvonia;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import app.birthdays.ItemDiffCallback;

import support2.NullChecks;

import app.ui.helpers.UiHelpers;

import app.meeting.MeetingGroup;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import app.text2.StringUtils;

public final class GroupsAdapter extends ListAdapterBase {
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(7);
    public final GroupsFragmentLambda clickListener;

    public GroupsAdapter(GroupsFragmentLambda clickListener) {
        super(diffCallback);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        GroupViewHolder holder = (GroupViewHolder) viewHolderBase;
        Object item = getItem(i);
        NullChecks.checkExpressionValue(item, "getItem(...)");
        MeetingGroup group = (MeetingGroup) item;
        holder.name.setText(StringUtils.trim(group.getName()).toString());
        TextView textView = holder.members;
        Resources resources = holder.itemView.getResources();
        // The count comes from group.getPosition() and is used both to pick the plural form and as
        // the inserted number. For example, 3 selects the plural text for 3 and shows 3.
        int i2 = group.getPosition();
        textView.setText(resources.getQuantityString(R.plurals.meeting_participants, i2, Integer.valueOf(i2)));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup container) {
        return new GroupViewHolder(this, UiHelpers.inflateView(R.layout.meeting_item_group, container));
    }
}
