/*
 * Gson target for one healthy food order from the team portal, with its dishes in items. Each
 * field is read from the snake_case JSON key named beside it.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import java.time.Instant
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * A healthy food order as the server lists it. Status 1 is a created order.
 */
data class HealthyFoodRecordResp(
    @SerializedName("id") val id: Long,
    @SerializedName("status_id") val status: Int,
    @SerializedName("date") val date: LocalDate,
    @SerializedName("created_at") val createdAt: Instant,
    @SerializedName("place") val place: String,
    @SerializedName("items") val items: List<Item>
) {
    /**
     * One dish of the order, with its price and amount read as whole numbers.
     */
    data class Item(
        @SerializedName("menu_id") val id: String,
        @SerializedName("menu_name") val name: String,
        @SerializedName("price") val price: Int,
        @SerializedName("amount") val amount: Int
    )
}
