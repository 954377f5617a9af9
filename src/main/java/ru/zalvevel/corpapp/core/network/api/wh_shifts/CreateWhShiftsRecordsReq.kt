/*
 * Body for the batch create call: each Item pairs one date with a shift type, and all are sent
 * under the items key.
 */
package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import com.google.gson.annotations.SerializedName

data class CreateWhShiftsRecordsReq(
    @SerializedName("items")
    val items: List<Item>
) {
    data class Item(
        @SerializedName("date")
        val date: LocalDate,
        @SerializedName("shift_type")
        val shiftType: CalsaZoType
    )
}
