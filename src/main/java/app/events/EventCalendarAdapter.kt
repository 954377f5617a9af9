/*
 * Turns a list of EventsCalendarItem values into calendar day rows. Each row shows weekday, day
 * and month text from the shared formatters on CalendarDayViewHolder. It also shows a background
 * for the selected day, icons for arrivals, departures and other events, and extra margin on the
 * first and last items. ListAdapter compares submitted lists with DIFF_CALLBACK. A tap on a row
 * passes that row's item to the EventsNavigator.
 */
package app.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.attachments.ChatItemDiffCallback
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.inflateLayout as inflate

class EventCalendarAdapter(
    val clickListener: EventsNavigator
) : ListAdapter<EventsCalendarItem, CalendarDayViewHolder>(DIFF_CALLBACK) {

    /**
     * Each visual property is set in both states, so a recycled row never keeps the previous day's
     * background, icons, margins or alpha. The other-events icon uses INVISIBLE and keeps its
     * space, while the arrival and departure icons use GONE and collapse.
     */
    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        val calendarItem = getItem(position)
        val binding = holder.binding
        val date = calendarItem.date
        val weekDay = CalendarDayViewHolder.weekdayFormatter.format(date)
        val day = CalendarDayViewHolder.dayFormatter.format(date)
        val month = CalendarDayViewHolder.monthFormatter.format(date)
        val root = binding.a as LinearLayout
        (binding.g as TextView).text = weekDay
        (binding.f_2 as TextView).text = day
        (binding.h as TextView).text = month
        (binding.e as ConstraintLayout).apply {
            if (calendarItem.isSelected) {
                setBackgroundResource(R.drawable.events_bg_rounded_gray)
            } else {
                setBackgroundResource(android.R.color.transparent)
            }
        }

        (binding.c as ImageView).visibility = if (calendarItem.isArrivingExist) View.VISIBLE else View.GONE
        (binding.d as ImageView).visibility = if (calendarItem.isDepartureExist) View.VISIBLE else View.GONE
        (binding.b as ImageView).visibility = if (calendarItem.isAnotherEventsExist) View.VISIBLE else View.INVISIBLE
        // Only the list edges get the _7sdp gap. A one-item list gets it on both sides, and every
        // middle item gets 0.
        val startMargin = if (calendarItem.isFirst)
            root.resources.getDimensionPixelSize(R.dimen._7sdp)
        else
            0
        val endMargin = if (calendarItem.isLast)
            root.resources.getDimensionPixelSize(R.dimen._7sdp)
        else
            0
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = startMargin
            marginEnd = endMargin
        }
        // Days before today are dimmed
        if (date < CalendarDayViewHolder.today) {
            root.alpha = 0.5f
        } else {
            root.alpha = 1.0f
        }
        // The lambda captures the item bound at this position, and each rebind replaces the
        // listener.
        root.setOnClickListener {
            clickListener.invoke(calendarItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder {
        return CalendarDayViewHolder(inflate(R.layout.events_item_calendar, parent))
    }

    companion object {
        /**
         * The cast is unchecked, so a mismatch between the callback and EventsCalendarItem would
         * surface only at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = ChatItemDiffCallback(6) as DiffUtil.ItemCallback<EventsCalendarItem>
    }
}
