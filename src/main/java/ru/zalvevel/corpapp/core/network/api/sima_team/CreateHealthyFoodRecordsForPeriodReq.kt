/*
 * Request body that Gson serializes under the snake_case keys given by SerializedName, combining
 * the user, delivery place, delivery date range and one chosen menu. The from and to dates are
 * plain strings, so their format is whatever the caller builds.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

class CreateHealthyFoodRecordsForPeriodReq(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val userName: String,
    @SerializedName("delivery_place")
    val place: String,
    @SerializedName("delivery_date_from")
    val fromDate: String,
    @SerializedName("delivery_date_to")
    val toDate: String,
    @SerializedName("menu")
    val menu: Menu,
) {
    /**
     * Sent as the nested "menu" object; sum, amount and price are whole numbers here, unlike the
     * Double price in HealthyFoodMenuResp.Menu.
     */
    data class Menu(
        @SerializedName("menu_id")
        val menuId: String,
        @SerializedName("menu_name")
        val menuName: String,
        @SerializedName("sum")
        val sum: Int,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("price")
        val price: Int,
    )
}
