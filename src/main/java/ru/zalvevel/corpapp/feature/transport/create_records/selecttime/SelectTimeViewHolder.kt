/*
 * Fills one time-selection row: the label is a string chosen by the entry's direction with its
 * time inserted, and a click reports the entry's uuid.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.slp.util.getStringFormatted

class SelectTimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView = itemView.findViewById<TextView>(R.id.text)

    fun bind(item: TimeDirection, itemClickListener: (String) -> Unit) {

        itemView.apply {
            textView.text = getStringFormatted(
                when (item.direction) {
                    Direction.ARRIVAL -> R.string.tr_arrival_at
                    Direction.DEPARTURE -> R.string.tr_departure_at
                },
                item.time
            )

            // Set again on every bind, so a recycled row reports the uuid of the item it now
            // shows.
            setOnClickListener { onItemClick(itemClickListener, item, it) }
        }
    }

    private fun onItemClick(
        itemClickListener: (String) -> Unit,
        item: TimeDirection,
        @Suppress("UNUSED_PARAMETER") view: View
    ) =
        itemClickListener(item.uuid)
}
