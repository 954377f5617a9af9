/*
 * Feeds joinable groups into a RecyclerView, creating every row from one layout and handing each
 * row the shared click callback. ListAdapter diffs each submitted list against the current one
 * with the callback below.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp
import ru.zalvevel.slp.util.inflateLayout

internal class AvailableGroupsAdapter(
    private val itemClickListener: (AvailableNotifGroupsResp.Item) -> Unit,
) : ListAdapter<AvailableNotifGroupsResp.Item, AvailableGroupViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<AvailableNotifGroupsResp.Item>() {

                override fun areItemsTheSame(
                    old: AvailableNotifGroupsResp.Item,
                    new: AvailableNotifGroupsResp.Item
                ): Boolean {
                    // Items with the same id count as the same row, so a changed name or
                    // description updates that row in place instead of removing and inserting it.
                    return old.id == new.id
                }

                override fun areContentsTheSame(
                    old: AvailableNotifGroupsResp.Item,
                    new: AvailableNotifGroupsResp.Item
                ): Boolean {
                    // Contents compare by equals, so any differing field rebinds the row.
                    return old == new
                }
            }
    }

    override fun onBindViewHolder(holder: AvailableGroupViewHolder, position: Int) =
        holder.bind(getItem(position), itemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableGroupViewHolder =
        AvailableGroupViewHolder(inflateLayout(R.layout.item_available_group, parent))
}
