package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import ye.b_2

/**
 * Batch request body: each item books one shift type on one date.
 */
data class CreateWhShiftsRecordsReq(
    @b_2("items")
    val items: List<Item>
) {
    data class Item(
        @b_2("date")
        val date: LocalDate,
        @b_2("shift_type")
        val shiftType: CalsaZoType
    )
}
