/*
 * Gson body for GymApi.createGymRecord, sending several GymRecordReq entries for one user and
 * room.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import com.google.gson.annotations.SerializedName

data class CreateGymRecordsReq(
    @SerializedName("user") val userId: String,
    @SerializedName("room") val gymId: Long,
    @SerializedName("requests") val records: List<GymRecordReq>
)
