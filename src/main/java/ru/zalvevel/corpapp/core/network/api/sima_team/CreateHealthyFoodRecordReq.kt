/*
 * Gson request body for a healthy-food order: who orders, where and when to deliver, and one Item
 * per chosen menu.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

/**
 * Plain class, so it has no generated equals or copy.
 */
class CreateHealthyFoodRecordReq(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("name")
    val userName: String,
    @SerializedName("delivery_place")
    val place: String,
    @SerializedName("delivery_date")
    val date: String,
    @SerializedName("menus")
    val items: List<Item>
) {
    /**
     * Integer money and quantity fields; sum is sent as given and is not derived here from amount
     * and price.
     */
    data class Item(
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
