/*
 * Holds one month-title row of the calendar list and puts the header item's text into its header
 * TextView.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R

internal class CalendarHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerText: TextView = itemView.findViewById(R.id.header)

    /**
     * Shows the month-and-year title built by NorleTiaCalendarItemsSource.
     */
    fun bind(item: CalendarItem.Header) {
        headerText.text = item.text
    }
}
