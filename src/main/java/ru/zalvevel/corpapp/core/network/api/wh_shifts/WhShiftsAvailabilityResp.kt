/*
 * Gson shape of one availability entry: a day, its shift type, and the server's leftovers count as
 * freePlaces.
 */
package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import com.google.gson.annotations.SerializedName

data class WhShiftsAvailabilityResp(
    @SerializedName("date_time")
    val date: LocalDate,
    @SerializedName("shift_type")
    val shiftType: CalsaZoType,
    @SerializedName("leftovers")
    val freePlaces: Int
)
