/*
 * Models the calendar list as month headers and rows of day cells.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift

sealed class CalendarItem {

    data class Header(val text: String) : CalendarItem()

    data class Row(
        val rowItems: List<Item>
    ) : CalendarItem() {

        /**
         * A null date marks an empty padding cell.
         */
        data class Item(
            val date: Int? = null,
            val shift: NorleTiaShift? = null,
            val isToday: Boolean = false
        )
    }
}
