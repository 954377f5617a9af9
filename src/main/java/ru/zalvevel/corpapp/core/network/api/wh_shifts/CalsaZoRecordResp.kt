/*
 * Gson shape of one shift record that the records list and create calls return: its server id,
 * day, shift type and creation time.
 */
package ru.zalvevel.corpapp.core.network.api.wh_shifts

import java.time.LocalDate
import java.time.OffsetDateTime

import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

import com.google.gson.annotations.SerializedName

data class CalsaZoRecordResp(
    @SerializedName("id")
    val id: Long,
    @SerializedName("date_time")
    val date: LocalDate,
    @SerializedName("shift_type")
    val shiftType: CalsaZoType,
    @SerializedName("create_date")
    val createdAt: OffsetDateTime
)
