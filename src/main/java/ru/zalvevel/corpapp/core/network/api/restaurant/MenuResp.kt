/*
 * Holds a menu header decoded by Gson from the named JSON keys; blockMessage is the only nullable
 * field, so it may be absent.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

data class MenuResp(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("menu_id")
    val menuId: String,
    @SerializedName("block_message")
    val blockMessage: String?,
)
