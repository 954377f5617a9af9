/*
 * Defines the kinds of rows a menu list can show: a menu title that may expand, followed by type,
 * name, composition and price rows.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record

sealed class UiItem {
    data class MenuName(val menuId: String, val name: String, val expandable: Boolean): UiItem()
    data class MenuItemType(val text: String): UiItem()
    data class MenuItemName(val text: String): UiItem()
    data class MenuItemComposition(val text: String): UiItem()
    data class MenuItemPrice(
        val price: Int,
        val amount: Int,
        val isLast: Boolean
    ): UiItem()
}
