/*
 * Gson-serialized body for creating an order record, carrying menu id, order number, prepayment
 * and payment type, an on-place flag and a comment. The dishes form a tree: each dish lists its
 * fillers and add-ons.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType

import com.google.gson.annotations.SerializedName

data class CreateRecordReq(
    @SerializedName("menu_id")
    val menuId: String,
    @SerializedName("number")
    val number: String = "",
    @SerializedName("pre_paid")
    val paid: Boolean,
    @SerializedName("payment_type")
    val paymentType: PaymentType?,
    @SerializedName("on_place")
    val onPlace: Boolean,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("dish_order")
    val dishes: List<Dish>
) {
    /**
     * Add-ons reuse this type, so each add-on can carry its own fillers and further add-ons.
     */
    data class Dish(
        @SerializedName("dish_code")
        val code: String,

        @SerializedName("quantity")
        val quantity: Int,

        @SerializedName("arr_fillers")
        val ingredients: List<Ingredient>?,

        @SerializedName("arr_dops")
        val additions: List<Dish>?
    ) {
        /**
         * A filler chosen for its dish, with its own quantity.
         */
        data class Ingredient(
            @SerializedName("code")
            val code: String,
            @SerializedName("quantity")
            val quantity: Int
        )
    }
}
