package ru.zalvevel.corpapp.core.network.api.restaurant

import ye.b_2

/**
 * A data class, so requests with equal menu ids are equal.
 */
data class GetMenuReq(
    @b_2("menu_id")
    val menuId: String
)
