package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import ye.b_2

/**
 * Unlike the correction request, description is required and nothing has a default; only barcode
 * may be null.
 */
data class CreateTransportRecordReq(
    @field:b_2("route_uuid")
    val routeId: String,
    @field:b_2("barcode")
    val barcode: String?,
    @field:b_2("description")
    val description: String,
    @field:b_2("time_and_direction_uuid")
    val routeTimeId: String,
    @field:b_2("stop_uuid")
    val stopId: String,
    @field:b_2("date")
    val dateTime: OffsetDateTime,
    @field:b_2("conductor_candidate")
    val conductorCandidate: Boolean
)
