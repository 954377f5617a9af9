package ru.zalvevel.corpapp.core.network.api.sima_team

import java.time.Instant
import java.time.LocalDate
import ye.b_2

/**
 * A healthy food order as the server lists it. Status 1 is a created order.
 */
data class HealthyFoodRecordResp(
    @b_2("id") val id: Long,
    @b_2("status_id") val status: Int,
    @b_2("date") val date: LocalDate,
    @b_2("created_at") val createdAt: Instant,
    @b_2("place") val place: String,
    @b_2("items") val items: List<Item>
) {
    data class Item(
        @b_2("menu_id") val id: String,
        @b_2("menu_name") val name: String,
        @b_2("price") val price: Int,
        @b_2("amount") val amount: Int
    )
}
