package ru.zalvevel.corpapp.core.network.api.restaurant

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType

import ye.b_2

/**
 * number defaults to an empty string when not given; paymentType and comment may be null.
 */
data class CreateRecordReq(
    @b_2("menu_id")
    val menuId: String,
    @b_2("number")
    val number: String = "",
    @b_2("pre_paid")
    val paid: Boolean,
    @b_2("payment_type")
    val paymentType: PaymentType?,
    @b_2("on_place")
    val onPlace: Boolean,
    @b_2("comment")
    val comment: String?,
    @b_2("dish_order")
    val dishes: List<Dish>
) {
    /**
     * additions reuses Dish, so additions can nest to any depth; ingredients and additions may be
     * null.
     */
    data class Dish(
        @b_2("dish_code")
        val code: String,

        @b_2("quantity")
        val quantity: Int,

        @b_2("arr_fillers")
        val ingredients: List<Ingredient>?,

        @b_2("arr_dops")
        val additions: List<Dish>?
    ) {
        data class Ingredient(
            @b_2("code")
            val code: String,
            @b_2("quantity")
            val quantity: Int
        )
    }
}
