/*
 * Gson request body carrying a user's confirmation or decline of a session record.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out by default, so decline_reason may be absent.
 */
data class ConfirmMeetingReq(
    @SerializedName("uuid")
    val userId: String,
    @SerializedName("session_id")
    val recordId: Long,
    @SerializedName("confirmation")
    val confirmation: Boolean,
    @SerializedName("decline_reason")
    val declineReason: String?
)
