/*
 * List adapter for the route selection screen, showing header, recent stop and route rows.
 * getItemViewType maps each UiItem subclass to a UiItemType ordinal, and onCreateViewHolder turns
 * that ordinal back into a holder class. onBindViewHolder then casts the item according to the
 * holder it received, so each item class is paired with one holder class.
 */
package app.selectroute

import app.movement.ui.UiItem
import android.view.View
import android.view.ViewGroup
import app.birthdays.ItemDiffCallback
import recycler.TextWatcherAdapter
import recycler.ViewHolderBase
import app.ui.helpers.UiHelpers
import ru.zalvevel.corpapp.R

class SelectRouteAdapter(
    val onRecentClick: SelectRouteCallbacks,
    val onRecentDelete: SelectRouteCallbacks,
    val onRouteClick: SelectRouteCallbacks
) : TextWatcherAdapter<UiItem, ViewHolderBase>(ITEM_CALLBACK) {

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is HeaderItem -> UiItemType.HEADER.ordinal
        is RecentStopItem -> UiItemType.RECENT_ITEM.ordinal
        is RouteItem -> UiItemType.ITEM.ordinal
        else -> throw NoWhenBranchMatchedException()
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // RouteViewHolder shows RecentStopItem rows and ItemViewHolder shows RouteItem rows,
        // matching the holders created below.
        when(holder) {
            is ItemViewHolder -> (getItem(position) as RouteItem).let { item ->
                holder.textView.text =  item.route.name
            }
            is RouteViewHolder -> (getItem(position) as RecentStopItem).let { item ->
                holder.textView.text = "${item.recentStop.routeName}, ${item.recentStop.stationName}"
                // Recent and route rows inflate the same layout; only the recent rows set the
                // delete icon visible.
                holder.deleteIcon.visibility = View.VISIBLE
            }
            is TextViewHolder -> (getItem(position) as HeaderItem).let { item ->
                holder.textView.text = item.text
            }
        }
    }

    override fun onCreateViewHolder(viewType: Int, parent: ViewGroup): ViewHolderBase {
        return when(UiItemType.entries[viewType]) {
            UiItemType.HEADER -> TextViewHolder(UiHelpers.inflateView(R.layout.transport_item_select_route_header, parent))
            UiItemType.RECENT_ITEM -> RouteViewHolder(this, UiHelpers.inflateView(R.layout.transport_item_select_route, parent))
            UiItemType.ITEM -> ItemViewHolder(this, UiHelpers.inflateView(R.layout.transport_item_select_route, parent))
        }
    }

    /**
     * Row types: getItemViewType returns an ordinal and onCreateViewHolder reads it back through entries.
     */
    private enum class UiItemType {
        /**
         * Declaration order fixes the view type numbers: HEADER is 0, RECENT_ITEM is 1 and ITEM is
         * 2.
         */
        HEADER, RECENT_ITEM, ITEM
    }

    companion object {
        @JvmField
        val ITEM_CALLBACK = ItemDiffCallback(16)
    }
}
