/*
 * Keeps its own list of stations and inflates one StopViewHolder per row. It binds every row with
 * the same timeDirections list and click callback. setItems replaces the whole list and asks for
 * every row to be rebound.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.slp.util.inflateLayout

internal class StopsAdapter(
    private val itemClickListener: (Int) -> Unit,
    private val timeDirections: List<TimeDirection>
) : RecyclerView.Adapter<StopViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private val stations = mutableListOf<Station>()

    /**
     * timeDirections must hold at least one entry whenever a row is bound, since indexing [0]
     * throws on an empty list.
     */
    override fun onBindViewHolder(holder: StopViewHolder, position: Int) {
        // Visit times are shown only when the first direction is an arrival.
        holder.bind(
            stations[position],
            timeDirections,
            timeDirections[0].direction == Direction.ARRIVAL,
            itemClickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StopViewHolder =
        StopViewHolder(inflateLayout(R.layout.item_transport_record_select_stop, parent))

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until the next call.
     */
    fun setItems(items: List<Station>) {
        stations.clear()
        stations += items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        stations.size
}
