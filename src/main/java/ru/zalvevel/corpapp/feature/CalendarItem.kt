package ru.zalvevel.corpapp.feature

import java.time.LocalDate

data class CalendarItem(
    val date: LocalDate,
    val hasRecords: Boolean = false,
    var hasNewItems: Boolean = false,
    var isSelected: Boolean = false,
    val isAvailable: Boolean = false,
    val hasDayShift: Boolean = false,
    val hasNightShift: Boolean = false,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
