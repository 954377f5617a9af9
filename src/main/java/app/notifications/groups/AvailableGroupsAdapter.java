/*
 * Shows the available notification groups as a list. Each row gets the item's name and description
 * and a click action that carries the tapped group to the AddGroupCallbacks listener. List updates
 * are diffed with GroupDiffCallback.
 */
package app.notifications.groups;

import android.view.View;
import android.view.ViewGroup;

import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import app.greetings.ItemClickAction;
import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;

import support2.NullChecks;

public final class AvailableGroupsAdapter extends ListAdapterBase {
    /**
     * One static instance serves every adapter, since the callback holds no state.
     */
    public static final GroupDiffCallback DIFF_CALLBACK = new GroupDiffCallback();
    public final AddGroupCallbacks clickListener;

    public AvailableGroupsAdapter(AddGroupCallbacks addGroupCallbacks) {
        super(DIFF_CALLBACK);
        this.clickListener = addGroupCallbacks;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolderBase;
        Object item = getItem(i);
        NullChecks.checkExpression(item, "getItem(...)");
        AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) item;
        AddGroupCallbacks clickListener = this.clickListener;
        NullChecks.checkParameter(clickListener, "clickListener");
        View itemView = groupViewHolder.itemView;
        groupViewHolder.nameView.setText(group.getName());
        groupViewHolder.descriptionView.setText(group.getDescription());
        // A new listener is set on every bind, so a recycled row always reports its current group,
        // not the one it showed before.
        itemView.setOnClickListener(new ItemClickAction(29, clickListener, group));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int i, ViewGroup parent) {
        // The view-type argument is ignored; every row inflates the same layout.
        return new GroupViewHolder(UiHelpers.inflateView(R.layout.notif_item_available_group, parent));
    }
}
