/*
 * Holds an employee row: it shows the name and position and reports taps as the row's adapter
 * position.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp

internal class NorleTiaListItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.titleView)
    private val subtitleView: TextView = itemView.findViewById(R.id.subtitleView)
    fun bind(item: NorleTiaListResp.Item, clickListener: (Int) -> Unit) {
        titleView.text = item.name
        subtitleView.text = item.position
        // The listener is set again on each bind. The position is read when the tap happens, so it
        // follows moves, and it can be NO_POSITION while the row is being removed.
        itemView.setOnClickListener { clickListener(absoluteAdapterPosition) }
    }
}
