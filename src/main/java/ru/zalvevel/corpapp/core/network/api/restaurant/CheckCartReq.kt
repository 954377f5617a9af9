package ru.zalvevel.corpapp.core.network.api.restaurant

import ye.b_2

/**
 * Unlike CartCheckingResp, both code lists here are non-null.
 */
data class CheckCartReq(
    @b_2("menu_id")
    val menuId: String,
    @b_2("dishes")
    val dishesCodes: List<String>,
    @b_2("fillers")
    val ingredientsVariantsCodes: List<String>
)
