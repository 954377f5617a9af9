/*
 * Models a balance response: the available amount plus optional lists of dated operations and food
 * orders.
 */
package ru.zalvevel.corpapp.core.network.api.user

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so a response without a detail or food_order key yields null rather
 * than an empty list.
 */
data class BalanceResp(
    @SerializedName("balance") val available: Double,
    @SerializedName("detail") val mainItems: List<MainItem>?,
    @SerializedName("food_order") val foodItems: List<FoodItem>?
) {
    data class MainItem(
        @SerializedName("date") val date: LocalDate,
        @SerializedName("operation") val spent: Double
    )

    data class FoodItem(
        @SerializedName("date") val date: LocalDate,
        @SerializedName("destination") val destination: String,
        @SerializedName("shift") val shift: String,
        @SerializedName("sum") val sum: Double,
        @SerializedName("type") val type: String
    )
}
