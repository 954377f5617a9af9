package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * parentId is the column observeCart filters on. The ingredients map can only be stored through a
 * Room type converter.
 */
@Entity
data class RestaurantCartItem(
    @PrimaryKey val id: String,
    val parentId: String,
    var quantity: Int,
    @ColumnInfo var ingredients: Map<String, String>?
)
