/*
 * Gson-serialized cart-check body that pairs a menu id with dish and filler code lists under
 * snake_case JSON keys.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class CheckCartReq(
    @SerializedName("menu_id")
    val menuId: String,
    @SerializedName("dishes")
    val dishesCodes: List<String>,
    @SerializedName("fillers")
    val ingredientsVariantsCodes: List<String>
)
