package ru.zalvevel.corpapp.core.network.api.transport

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Слот для корректировки.
 */
data class TransportCorrectionSlot(
    @SerializedName("route")
    val routeId: String,
    @SerializedName("time_direction")
    val routeTimeId: String,
    @SerializedName("date")
    val date: LocalDate,
    @SerializedName("can_checkout")
    val canCheckout: Boolean,
    @SerializedName("can_checkin")
    val canCheckin: Boolean
)
