/*
 * Gson body for GymApi.createGymNotification, wrapping one GymRecordReq for a user and room.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import com.google.gson.annotations.SerializedName

data class CreateGymNotifReq(
    @SerializedName("user") val userId: String,
    @SerializedName("room") val gymId: Long,
    @SerializedName("request") val record: GymRecordReq
)
