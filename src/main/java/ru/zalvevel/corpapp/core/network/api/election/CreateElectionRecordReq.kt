/*
 * Request body that books a user into a polling station interval; Gson writes each field under its
 * snake_case key.
 */
package ru.zalvevel.corpapp.core.network.api.election

import com.google.gson.annotations.SerializedName

data class CreateElectionRecordReq(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("polling_station_id")
    val pointId: String,
    @SerializedName("interval_id")
    val timeId: String
)
