/*
 * Body for MeetingApi.saveNeedReasonOfAbsence, sent with the meeting id as a path value.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes value under the JSON key need_reason_of_absence.
 */
data class NeedReasonOfAbsenceReq(
    @SerializedName("need_reason_of_absence")
    val value: Boolean,
)
