package ru.zalvevel.corpapp.core.network.api.restaurant

import ye.b_2

/**
 * Both code lists are nullable, so callers must handle null as well as empty.
 */
data class CartCheckingResp(
    @b_2("dishes")
    val dishesCodes: List<String>?,
    @b_2("fillers")
    val ingredientsVariantsCodes: List<String>?
)
