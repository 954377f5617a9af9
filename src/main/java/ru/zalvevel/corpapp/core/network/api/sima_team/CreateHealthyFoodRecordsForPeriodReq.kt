package ru.zalvevel.corpapp.core.network.api.sima_team

import ye.b_2

/**
 * Dates are plain strings here, so any formatting has to happen before the request is built.
 */
class CreateHealthyFoodRecordsForPeriodReq(
    @b_2("user_id")
    val userId: String,
    @b_2("phone")
    val phone: String,
    @b_2("name")
    val userName: String,
    @b_2("delivery_place")
    val place: String,
    @b_2("delivery_date_from")
    val fromDate: String,
    @b_2("delivery_date_to")
    val toDate: String,
    @b_2("menu")
    val menu: Menu,
) {
    /**
     * price is Int here but Double in HealthyFoodMenuResp.Menu, so it needs converting.
     */
    data class Menu(
        @b_2("menu_id")
        val menuId: String,
        @b_2("menu_name")
        val menuName: String,
        @b_2("sum")
        val sum: Int,
        @b_2("amount")
        val amount: Int,
        @b_2("price")
        val price: Int,
    )
}
