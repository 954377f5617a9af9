package ru.zalvevel.corpapp.core.network.api.user

import java.time.OffsetDateTime
import ye.b_2

/**
 * Receipt data
 */
data class ReceiptResp(
    @b_2("docnumber")
    val number: String,
    @b_2("doctype")
    val type: Type,
    @b_2("docbarcode")
    val qrCode: String,
    @b_2("docdate")
    val datetime: OffsetDateTime,
    @b_2("place")
    val place: String,
    @b_2("items")
    val items: List<Item>
) {
    /**
     * Computed on each access. An empty item list gives 0.0. For example, items 2 × 50.0 and 1 ×
     * 30.0 give 130.0.
     */
    val totalSum: Double get() = items.sumOf { it.sum }

    data class Item(
        @b_2("name")
        val name: String,
        @b_2("id")
        val line: Int,
        @b_2("price")
        val price: Double,
        @b_2("quantity")
        val quantity: Double
    ) {
        /**
         * Quantity is a Double, so fractional amounts work: 0.5 × 120.0 = 60.0.
         */
        val sum: Double get() = price * quantity
    }

    enum class Type {
        @b_2("sell")
        SELL,
        @b_2("sellReturn") // возврат
        RETURN,
        @b_2("food")
        FOOD;
    }
}
