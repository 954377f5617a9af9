/*
 * Shows TimeDirection entries in a RecyclerView, one SelectTimeViewHolder per row, and passes the
 * click listener to each row so that a tap hands that entry's uuid back to the caller.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.slp.util.inflateLayout

class SelectTimeAdapter(
    private val clickListener: (String) -> Unit
) : RecyclerView.Adapter<SelectTimeViewHolder>() {

    private val items: MutableList<TimeDirection> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTimeViewHolder {
        return SelectTimeViewHolder(inflateLayout(R.layout.item_select_time, parent))
    }

    override fun onBindViewHolder(holder: SelectTimeViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list with a copy of newItems and redraws every row; an empty list clears
     * the view.
     */
    fun setItems(newItems: List<TimeDirection>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
