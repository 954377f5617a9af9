/*
 * Describes a receipt read from JSON, with Gson mapping the server's field names onto the
 * properties. Totals are computed from the items, not read from the payload.
 */
package ru.zalvevel.corpapp.core.network.api.user

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Receipt data
 */
data class ReceiptResp(
    @SerializedName("docnumber")
    val number: String,
    @SerializedName("doctype")
    val type: Type,
    @SerializedName("docbarcode")
    val qrCode: String,
    @SerializedName("docdate")
    val datetime: OffsetDateTime,
    @SerializedName("place")
    val place: String,
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * Adds up each item's sum, so items of 10.0 and 3.0 give 13.0. An empty items list gives 0.0.
     */
    val totalSum: Double get() = items.sumOf { it.sum }

    data class Item(
        @SerializedName("name")
        val name: String,
        @SerializedName("id")
        val line: Int,
        @SerializedName("price")
        val price: Double,
        @SerializedName("quantity")
        val quantity: Double
    ) {
        val sum: Double get() = price * quantity
    }

    enum class Type {
        @SerializedName("sell")
        SELL,
        @SerializedName("sellReturn") // возврат
        RETURN,
        @SerializedName("food")
        FOOD;
    }
}
