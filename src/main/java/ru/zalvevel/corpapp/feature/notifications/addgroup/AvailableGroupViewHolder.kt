/*
 * Shows one joinable group as a list row, with its name as the title and its description as the
 * subtitle.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.notifications.AvailableNotifGroupsResp

internal class AvailableGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitle)

    fun bind(item: AvailableNotifGroupsResp.Item, clickListener: (AvailableNotifGroupsResp.Item) -> Unit) {
        titleView.text = item.name
        subtitleView.text = item.description
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        itemView.setOnClickListener {
            clickListener(item)
        }
    }
}
