/*
 * Defines the fixed set of row kinds for the restaurant menu list: a logo, menu headers,
 * categories and dishes. Every kind except the logo carries an availability flag.
 */
package ru.zalvevel.corpapp.feature.restaurant

import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantDish
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantMenuItemResp

sealed class UiItem {
    data object MenuLogo : UiItem()
    data class Header(
        val menu: RestaurantMenuItemResp,
        val waiting: Int?,
        var isExpanded: Boolean,
        val isAvailable: Boolean
    ) : UiItem()

    data class Category(val category: RestaurantMenuItemResp.SubMenuItem,
                        val waiting: Int?,
                        val isAvailable: Boolean) :
        UiItem()

    data class Dish(val dish: RestaurantDish, val cartItems: List<*>?, val isAvailable: Boolean) :
        UiItem()
}
