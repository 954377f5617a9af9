package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * parentId is the column observeCart filters on. The ingredients map can only be stored through a
 * Room type converter. A cart is kept per menu: menu_id, the item (item_id) and its parent are the key.
 */
@Entity(primaryKeys = ["menu_id", "item_id", "parent_id"])
data class RestaurantCartItem(
    @ColumnInfo(name = "menu_id") val menuId: String,
    @ColumnInfo(name = "item_id") val id: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    var quantity: Int,
    @ColumnInfo var ingredients: Map<String, String>?
)
