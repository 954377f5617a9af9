/*
 * Displays a list of notifications with RecyclerView's ListAdapter. Submitted lists are diffed in
 * the background by the callback, then each row is inflated from the item layout and filled in by
 * NotificationViewHolder.bind.
 */
package ru.zalvevel.corpapp.feature.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.notification.Notification
import ru.zalvevel.slp.util.inflateLayout

internal class NotificationsAdapter : ListAdapter<Notification, NotificationViewHolder>(diffCallback) {

    companion object {

        /**
         * Rows count as the same item when their ids match, and the row is rebound only when the
         * Notification objects are not equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Notification>() {

            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Each holder gets a freshly inflated item_notification view attached to the parent's layout
     * params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        return NotificationViewHolder(
            inflateLayout(R.layout.item_notification, parent)
        )
    }
}
