/*
 * Describes one equipment item as Gson reads it from JSON, mapping wire keys to different property
 * names, for example "qr" to barcode, "cost" to price and "in_move" to inMoving.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import com.google.gson.annotations.SerializedName

/**
 * The quantities count and counted are Double, so fractional amounts fit. The trailing warehouse,
 * counting and responsible fields default to null when built in Kotlin without them.
 */
data class EquipmentItemResp(
    @SerializedName("item_uuid") val id: String,
    @SerializedName("item") val name: String,
    @SerializedName("article") val article: String?,
    @SerializedName("qr") val barcode: String?,
    @SerializedName("serial_number") val sn: String?,
    @SerializedName("count") val count: Double,
    @SerializedName("cost") val price: Double,
    @SerializedName("unit") val unit: String,
    @SerializedName("in_move") val inMoving: Boolean,
    @SerializedName("warehouse") val place: String? = null,
    @SerializedName("warehouse_uuid") val placeId: String? = null,
    @SerializedName("counted") val counted: Double? = null,
    @SerializedName("counted_time") val countedTime: String? = null,
    @SerializedName("responsible_uid") val responsibleId: String? = null,
    @SerializedName("responsible") val responsibleName: String? = null
)
