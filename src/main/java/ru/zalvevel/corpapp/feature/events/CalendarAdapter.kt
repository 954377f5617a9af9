/*
 * Feeds EventsCalendarItem values to CalendarViewHolder rows through ListAdapter. ListAdapter
 * diffs each submitted list on a background thread, and this adapter passes the date click
 * callback down to every bound row.
 */
package ru.zalvevel.corpapp.feature.events

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.time.LocalDate
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout

internal class CalendarAdapter(
    private val itemClickListener: (date: LocalDate) -> Unit
) : ListAdapter<EventsCalendarItem, CalendarViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<EventsCalendarItem> =
            object : DiffUtil.ItemCallback<EventsCalendarItem>() {
                override fun areContentsTheSame(oldItem: EventsCalendarItem, newItem: EventsCalendarItem): Boolean {
                    // Relies on EventsCalendarItem equality, so a difference in any compared field
                    // triggers a rebind.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: EventsCalendarItem,
                    newItem: EventsCalendarItem
                ): Boolean {
                    // Identity is the date alone, so a day whose selection or event flags change
                    // is treated as the same row and rebound in place rather than removed and
                    // reinserted.
                    return oldItem.date == newItem.date
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        return CalendarViewHolder(
            itemView = inflateLayout(R.layout.item_events_calendar, parent)
        )
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        holder.bind(
            item = getItem(position),
            clickListener = itemClickListener
        )
    }
}
