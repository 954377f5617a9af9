/*
 * Holds one calendar date with flags for arriving, departure and other events, selection, and
 * mutable first and last markers.
 */
package ru.zalvevel.corpapp.feature.events

import java.time.LocalDate

data class EventsCalendarItem(
    val date: LocalDate,
    val isArrivingExist: Boolean = false,
    val isDepartureExist: Boolean = false,
    val isAnotherEventsExist: Boolean = false,
    val isSelected: Boolean = false,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
