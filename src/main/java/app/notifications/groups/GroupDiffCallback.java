/*
 * Tells the list adapter how to compare available-group items. Two items are the same entry when
 * their ids match, and unchanged when equals holds, so a group whose id stays but whose fields
 * change is updated in place.
 */
package app.notifications.groups;

import recycler.ItemDiffCallback;

import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp;

public final class GroupDiffCallback extends ItemDiffCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) obj;
        AvailableNotifGroupsResp.Item newItem = (AvailableNotifGroupsResp.Item) obj2;
        return group.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        AvailableNotifGroupsResp.Item group = (AvailableNotifGroupsResp.Item) obj;
        AvailableNotifGroupsResp.Item newItem = (AvailableNotifGroupsResp.Item) obj2;
        return group.getId() == newItem.getId();
    }
}
