/*
 * Draws one calendar week by filling seven day TextViews, in order, from a row's items. A cell
 * with no date is hidden but keeps its space, so later days stay under their weekday. A dated cell
 * gets a background, text colour and font picked from its shift and from whether it is today.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.slp.util.resolveThemeColor

internal class CalendarRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dayCell1: TextView = itemView.findViewById(R.id.day1)
    private val dayCell2: TextView = itemView.findViewById(R.id.day2)
    private val dayCell3: TextView = itemView.findViewById(R.id.day3)
    private val dayCell4: TextView = itemView.findViewById(R.id.day4)
    private val dayCell5: TextView = itemView.findViewById(R.id.day5)
    private val dayCell6: TextView = itemView.findViewById(R.id.day6)
    private val dayCell7: TextView = itemView.findViewById(R.id.day7)

    private val dayCells = arrayOf(
        dayCell1,
        dayCell2,
        dayCell3,
        dayCell4,
        dayCell5,
        dayCell6,
        dayCell7
    )

    fun bind(item: CalendarItem.Row) {
        // Item i goes to cell i, so a row must hold at most seven items.
        item.rowItems.forEachIndexed { i: Int, rowItem: CalendarItem.Row.Item ->
            val view = dayCells[i]
            when (rowItem.date) {
                null -> view.visibility = View.INVISIBLE

                else -> {
                    view.visibility = View.VISIBLE
                    // Resource 0 removes the background, so a day with no shift shows no fill
                    // instead of one left over from a previous bind of this recycled view.
                    view.setBackgroundResource(
                        when (rowItem.shift) {
                            NorleTiaShift.DAY -> R.drawable.wh_employee_calendar_day_cell_day_shift

                            NorleTiaShift.NIGHT -> R.drawable.wh_employee_calendar_day_cell_night_shift
                            else -> 0
                        }
                    )
                    // Night shifts get the theme's indicator colour, while day shifts and days
                    // without a shift use the primary text colour.
                    view.setTextColor(
                        itemView.context.resolveThemeColor(
                            if (rowItem.shift == NorleTiaShift.NIGHT) {
                                R.attr.indicator
                            } else {
                                android.R.attr.textColorPrimary
                            }
                        )
                    )
                    // Today is marked only by the medium weight of the font.
                    view.typeface = ResourcesCompat.getFont(
                        itemView.context,
                        if (rowItem.isToday) R.font.comfortaa_medium else R.font.comfortaa_regular
                    )
                    view.text = rowItem.date.toString()
                }
            }
        }
    }
}
