/*
 * Shows a list of calendar items as a mix of month header views and seven-day row views. setItems
 * swaps in the whole list and redraws it. getItemViewType turns each item's subclass into an
 * ItemViewType ordinal, and onCreateViewHolder turns that ordinal back into the matching layout
 * and holder. onBindViewHolder casts the holder to the same kind before binding, so the enum order
 * ties the three methods together.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CalendarItem> = emptyList()

    /**
     * Keeps the given list itself and refreshes every position, since no diff against the old list
     * is made.
     */
    fun setItems(newData: List<CalendarItem>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is CalendarItem.Row -> ItemViewType.ROW
            is CalendarItem.Header -> ItemViewType.HEADER
        }.ordinal

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (items[position]) {
            is CalendarItem.Row -> (holder as CalendarRowViewHolder).bind(item = items[position] as CalendarItem.Row)
            is CalendarItem.Header -> (holder as CalendarHeaderViewHolder).bind(
                item = items[position] as CalendarItem.Header
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (ItemViewType.values()[viewType]) {
            ItemViewType.ROW -> CalendarRowViewHolder(
                itemView = inflateLayout(R.layout.item_wh_employee_calendar_row, parent)
            )

            ItemViewType.HEADER -> CalendarHeaderViewHolder(
                itemView = inflateLayout(R.layout.item_wh_employee_calendar_header, parent)
            )
        }

    enum class ItemViewType {
        ROW,
        HEADER
    }
}
