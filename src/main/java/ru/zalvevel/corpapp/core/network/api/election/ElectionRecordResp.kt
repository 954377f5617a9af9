/*
 * Gson model of a user's existing booking: the polling station's id, name, address, district and
 * coordinates, with the interval given only by its name and not by an id.
 */
package ru.zalvevel.corpapp.core.network.api.election

import com.google.gson.annotations.SerializedName

data class ElectionRecordResp(
    @SerializedName("polling_station_id")
    val pointId: String,
    @SerializedName("polling_station_name")
    val pointName: String,
    @SerializedName("interval_name")
    val intervalName: String,
    @SerializedName("address")
    val pointAddress: String,
    @SerializedName("district")
    val pointDistrict: String,
    @SerializedName("lat")
    val pointLat: Double,
    @SerializedName("long")
    val pointLon: Double,
)
