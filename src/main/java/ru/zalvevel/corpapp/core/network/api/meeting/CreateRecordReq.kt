/*
 * Gson request body that books a named session in a room for a start-to-end time range.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Gson has no built-in adapter for OffsetDateTime, so how start and end appear in JSON depends on
 * the Gson setup; a null participants list is left out by default.
 */
data class CreateRecordReq(
    @SerializedName("name")
    val name: String,
    @SerializedName("user")
    val userUuid: String,
    @SerializedName("room")
    val roomId: Long,
    @SerializedName("start")
    val startAt: OffsetDateTime,
    @SerializedName("end")
    val endAt: OffsetDateTime,
    @SerializedName("need_reason_of_absence")
    val declineReasonRequired: Boolean,
    @SerializedName("participants")
    val participants: List<EmployeeReq>?
)
