package ru.zalvevel.corpapp.core.network.api.transport

import java.time.OffsetDateTime

import ye.b_2

data class BussesResp(
    @field:b_2("items")
    val items: List<Item>
) {
    /**
     * Longitude comes before latitude in the constructor, so positional callers must not swap
     * them.
     */
    data class Item(
        @field:b_2("longitude")
        val lon: Double,
        @field:b_2("latitude")
        val lat: Double,
        @field:b_2("created")
        val datetime: OffsetDateTime
    )
}
