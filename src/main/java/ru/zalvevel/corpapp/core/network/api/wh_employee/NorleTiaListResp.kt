/*
 * Gson maps the reply's "list" array to items, each Item carrying uid, name and position strings.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import com.google.gson.annotations.SerializedName

data class NorleTiaListResp(
    @SerializedName("list") val items: List<Item>
) {
    data class Item(
        @SerializedName("uid") val uid: String,
        @SerializedName("name") val name: String,
        @SerializedName("position") val position: String
    )
}
