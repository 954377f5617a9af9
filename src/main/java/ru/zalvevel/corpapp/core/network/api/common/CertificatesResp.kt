/*
 * Models the certificates reply: a top-level "key" string exposed as qr, plus items that each
 * carry a serial, a sum and creation and update timestamps.
 */
package ru.zalvevel.corpapp.core.network.api.common

import java.time.OffsetDateTime

import serialization.JsonName

data class CertificatesResp(
    @JsonName("key") val qr: String,
    @JsonName("items") val items: List<Item>
) {
    data class Item(
        @JsonName("serial") val sn: String,
        @JsonName("sum") val sum: Double,
        @JsonName("create_date") val createdAt: OffsetDateTime,
        @JsonName("update_date") val updatedAt: OffsetDateTime
    )
}
