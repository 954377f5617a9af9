package ru.zalvevel.corpapp.core.network.api.equipment

import ye.b_2

/**
 * Fields from place onward default to null, so they can be left out when an instance is built.
 * Count and price are Double, so fractional quantities fit.
 */
data class EquipmentItemResp(
    @b_2("item_uuid") val id: String,
    @b_2("item") val name: String,
    @b_2("article") val article: String?,
    @b_2("qr") val barcode: String?,
    @b_2("serial_number") val sn: String?,
    @b_2("count") val count: Double,
    @b_2("cost") val price: Double,
    @b_2("unit") val unit: String,
    @b_2("in_move") val inMoving: Boolean,
    @b_2("warehouse") val place: String? = null,
    @b_2("warehouse_uuid") val placeId: String? = null,
    @b_2("counted") val counted: Double? = null,
    @b_2("counted_time") val countedTime: String? = null,
    @b_2("responsible_uid") val responsibleId: String? = null,
    @b_2("responsible") val responsibleName: String? = null
)
