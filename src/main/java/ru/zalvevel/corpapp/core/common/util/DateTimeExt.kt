package ru.zalvevel.corpapp.core.common.util

import android.content.Context
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import ru.zalvevel.corpapp.core.common.R

/**
 * Loaded on first use and kept for the life of the process. Later context arguments are ignored.
 */
private var monthNamesGenitive: Array<String>? = null
private var monthNames: Array<String>? = null

/**
 * monthValue runs from 1 to 12, so month 3 reads index 2. With includeYear the year follows, as in
 * "5 <month> 2024".
 */
fun LocalDate.formatDate(context: Context?, includeYear: Boolean = false): String {
    if (monthNamesGenitive == null) {
        monthNamesGenitive = context?.resources?.getStringArray(R.array.month_names_genitive)
    }
    return if (includeYear) {
        "$dayOfMonth ${monthNamesGenitive!![monthValue - 1]} $year"
    } else {
        "$dayOfMonth ${monthNamesGenitive!![monthValue - 1]}"
    }
}

fun LocalDate.getMonthName(context: Context?): String {
    if (monthNames == null) {
        monthNames = context?.resources?.getStringArray(R.array.month_names)
    }
    return monthNames!![monthValue - 1]
}

/**
 * Converts using the given zone, or the system default zone if none is given.
 */
fun Instant.toLocalDate2(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate =
    this.toLocalDateTime2(zoneId).toLocalDate()

fun Instant.toLocalDateTime2(zoneId: ZoneId): LocalDateTime {
    return atZone(zoneId).toLocalDateTime()
}
