package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import ye.b_2

/**
 * Barcode may be null; reason falls back to a fixed text unless the caller passes one.
 */
data class CreateTransportCorrectionRecordReq(
    @field:b_2("route_uuid")
    val routeId: String,
    @field:b_2("time_and_direction_uuid")
    val routeTimeId: String,
    @field:b_2("barcode")
    val barcode: String?,
    @field:b_2("stop_uuid")
    val stopId: String,
    @field:b_2("date")
    val date: OffsetDateTime,
    @field:b_2("reason")
    val reason: String = "Корректировка из Демо Апп"
)
