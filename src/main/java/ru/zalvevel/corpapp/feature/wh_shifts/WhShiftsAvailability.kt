/*
 * Holds the number of free day and night shift places for one date.
 */
package ru.zalvevel.corpapp.feature.wh_shifts

import java.time.LocalDate

data class WhShiftsAvailability(
    val date: LocalDate,
    val dayFreePlaces: Int,
    val nightFreePlaces: Int,
)
