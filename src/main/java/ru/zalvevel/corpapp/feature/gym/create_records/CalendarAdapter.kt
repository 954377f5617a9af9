/*
 * Shows calendar day items in a RecyclerView list. Each row is built from
 * item_select_date_calendar, and clicks reach the given listener as an adapter position.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class CalendarAdapter(
    private val itemClickListener: (Int) -> Unit
) : ListAdapter<GymRecordsCalendarItem, CalendarItemViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarItemViewHolder {
        return CalendarItemViewHolder(
            inflateLayout(R.layout.item_select_date_calendar, parent)
        )
    }

    override fun onBindViewHolder(holder: CalendarItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, itemClickListener)
    }

    companion object {
        /**
         * Items are the same when their dates match, so the date is a row's identity. == then
         * decides whether a row must be rebound, for example when only isSelected changes on the
         * same date.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<GymRecordsCalendarItem>() {
            override fun areItemsTheSame(
                oldItem: GymRecordsCalendarItem,
                newItem: GymRecordsCalendarItem
            ): Boolean {
                return oldItem.date == newItem.date
            }

            override fun areContentsTheSame(
                oldItem: GymRecordsCalendarItem,
                newItem: GymRecordsCalendarItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
