/*
 * Gson request body for correcting a transport record, naming route, time-direction and stop uuids
 * plus a date; the barcode may be null.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import com.google.gson.annotations.SerializedName

/**
 * Reason has a default, so callers that omit it always send the same fixed text.
 */
data class CreateTransportCorrectionRecordReq(
    @field:SerializedName("route_uuid")
    val routeId: String,
    @field:SerializedName("time_and_direction_uuid")
    val routeTimeId: String,
    @field:SerializedName("barcode")
    val barcode: String?,
    @field:SerializedName("stop_uuid")
    val stopId: String,
    @field:SerializedName("date")
    val date: OffsetDateTime,
    @field:SerializedName("reason")
    val reason: String = "Корректировка из Демо Апп"
)
