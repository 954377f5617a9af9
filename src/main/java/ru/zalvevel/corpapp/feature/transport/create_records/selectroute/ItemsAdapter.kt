/*
 * Shows a mixed list of header, recent-stop and route rows in a RecyclerView, and passes taps to
 * the three position-based callbacks. Each UiItem subtype maps to an ItemType whose ordinal is the
 * view type. onCreateViewHolder turns that ordinal back into the enum to choose a holder and
 * layout. onBindViewHolder then casts the item at that position to the matching subtype.
 * ListAdapter diffs the lists, so callers submit whole lists and use the reported position to find
 * the item that was tapped.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.slp.util.inflateLayout

internal class ItemsAdapter(
    private val onRecentClicked: (position: Int) -> Unit,
    private val onDeleteRecentClicked: (position: Int) -> Unit,
    private val onRouteClicked: (position: Int) -> Unit
) : ListAdapter<UiItem, ViewHolder>(diffCallback) {

    /**
     * Ordinals serve as view types in both directions, so getItemViewType and onCreateViewHolder
     * always agree on the order of the constants.
     */
    enum class ItemType {
        HEADER,
        RECENT,
        ROUTE
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UiItem>() {
            override fun areContentsTheSame(oldItem: UiItem, newItem: UiItem): Boolean {
                return oldItem == newItem
            }

            // Items of different subtypes never match, because && binds tighter than ||. Headers
            // match on their text and routes on their uuid. Recent stops match only when the
            // route, station, route time and delivery zone uuids are all equal.
            override fun areItemsTheSame(old: UiItem, new: UiItem): Boolean =
                old is UiItem.Header && new is UiItem.Header &&
                    old.header == new.header ||
                    old is UiItem.Recent && new is UiItem.Recent &&
                    old.recent.routeUuid == new.recent.routeUuid &&
                    old.recent.stationUuid == new.recent.stationUuid &&
                    old.recent.routeTimeUuid == new.recent.routeTimeUuid &&
                    old.recent.deliveryZoneUuid == new.recent.deliveryZoneUuid ||
                    old is UiItem.Route && new is UiItem.Route &&
                    old.route.uuid == new.route.uuid
        }
    }

    inner class RouteViewHolder(itemView: View) : ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)

        init {
            // The position is read at tap time, so the callback gets the row's current position
            // even after earlier items shift.
            itemView.setOnClickListener { onRouteClicked.invoke(bindingAdapterPosition) }
        }

        fun bindRoute(route: Route) {
            titleView.text = route.name
        }
    }

    inner class RecentViewHolder(itemView: View) : ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val deleteButton: ImageView = itemView.findViewById(R.id.deleteButton)

        init {
            itemView.setOnClickListener { onRecentClicked.invoke(bindingAdapterPosition) }
            // A delete tap and a row tap report the same position, so the caller tells them apart
            // only by which callback fires.
            deleteButton.setOnClickListener { onDeleteRecentClicked.invoke(bindingAdapterPosition) }
        }

        fun bindRecent(recent: RecentStop) {
            titleView.text = recent.routeName + ", " + recent.stationName
            // Route rows use the same layout but never set deleteButton, so on those rows it keeps
            // the layout's own visibility.
            deleteButton.visibility = View.VISIBLE
        }
    }

    inner class HeaderViewHolder(itemView: View) : ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.title)

        /**
         * Header holders register no click listener, so taps on headers reach no callback.
         */
        fun bindHeader(header: String) {
            titleView.text = header
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiItem.Header -> ItemType.HEADER.ordinal
            is UiItem.Recent -> ItemType.RECENT.ordinal
            is UiItem.Route -> ItemType.ROUTE.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bindHeader((getItem(position) as UiItem.Header).header)
            is RecentViewHolder -> holder.bindRecent((getItem(position) as UiItem.Recent).recent)
            is RouteViewHolder -> holder.bindRoute((getItem(position) as UiItem.Route).route)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (ItemType.entries[viewType]) {
            ItemType.HEADER -> HeaderViewHolder(inflateLayout(R.layout.view_route_header, parent))
            ItemType.RECENT -> RecentViewHolder(inflateLayout(R.layout.view_route_parent_item, parent))
            ItemType.ROUTE -> RouteViewHolder(inflateLayout(R.layout.view_route_parent_item, parent))
        }
    }
}
