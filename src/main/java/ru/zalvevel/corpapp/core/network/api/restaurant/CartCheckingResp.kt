/*
 * Gson-mapped reply to a cart check, holding dish and filler code lists; either may be null.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class CartCheckingResp(
    @SerializedName("dishes")
    val dishesCodes: List<String>?,
    @SerializedName("fillers")
    val ingredientsVariantsCodes: List<String>?
)
