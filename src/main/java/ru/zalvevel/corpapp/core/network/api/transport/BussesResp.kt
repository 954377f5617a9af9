/*
 * Gson response body holding a list of bus positions, each giving longitude, latitude and the time
 * that position was created.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import com.google.gson.annotations.SerializedName

data class BussesResp(
    @field:SerializedName("items")
    val items: List<Item>
) {
    data class Item(
        @field:SerializedName("longitude")
        val lon: Double,
        @field:SerializedName("latitude")
        val lat: Double,
        @field:SerializedName("created")
        val datetime: OffsetDateTime
    )
}
