package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import ye.b_2

/**
 * freePlaces maps the leftovers key: places still open for that date and shift type.
 */
data class WhShiftsAvailabilityResp(
    @b_2("date_time")
    val date: LocalDate,
    @b_2("shift_type")
    val shiftType: CalsaZoType,
    @b_2("leftovers")
    val freePlaces: Int
)
