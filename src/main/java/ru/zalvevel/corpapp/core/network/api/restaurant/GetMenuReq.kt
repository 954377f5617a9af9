/*
 * Request body naming the menu to fetch, sent as menu_id.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class GetMenuReq(
    @SerializedName("menu_id")
    val menuId: String
)
