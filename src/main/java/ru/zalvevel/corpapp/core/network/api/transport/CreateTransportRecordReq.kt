/*
 * Gson request body for creating a transport record: route, time-direction and stop uuids, a
 * timestamp, a description, an optional barcode and a conductor-candidate flag.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * Unlike the correction request, no field here has a default.
 */
data class CreateTransportRecordReq(
    @field:SerializedName("route_uuid")
    val routeId: String,
    @field:SerializedName("barcode")
    val barcode: String?,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("time_and_direction_uuid")
    val routeTimeId: String,
    @field:SerializedName("stop_uuid")
    val stopId: String,
    @field:SerializedName("date")
    val dateTime: OffsetDateTime,
    @field:SerializedName("conductor_candidate")
    val conductorCandidate: Boolean
)
