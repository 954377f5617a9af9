package ru.zalvevel.corpapp.core.network.api.user

import java.time.LocalDate
import ye.b_2

/**
 * Both lists are nullable, so an absent detail or food_order field must be handled separately from
 * an empty list.
 */
data class BalanceResp(
    @b_2("balance") val available: Double,
    @b_2("detail") val mainItems: List<MainItem>?,
    @b_2("food_order") val foodItems: List<FoodItem>?
) {
    data class MainItem(
        @b_2("date") val date: LocalDate,
        @b_2("operation") val spent: Double
    )

    data class FoodItem(
        @b_2("date") val date: LocalDate,
        @b_2("destination") val destination: String,
        @b_2("shift") val shift: String,
        @b_2("sum") val sum: Double,
        @b_2("type") val type: String
    )
}
