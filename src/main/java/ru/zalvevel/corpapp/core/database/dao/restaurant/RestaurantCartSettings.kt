package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RestaurantCartSettings(
    @PrimaryKey @ColumnInfo(name = "menu_id") val menuId: String,
    @ColumnInfo var onPlace: Boolean?,
    @ColumnInfo var isSalary: Boolean?,
    @ColumnInfo var comment: String?,
    @ColumnInfo var ingredients: Map<String, String>?
) {
    /**
     * The row is keyed by its menu, so REPLACE inserts always overwrite that menu's row and the
     * table holds at most one settings row per menu.
     */
    companion object {
        /**
         * All options are null here, so saving the default clears every stored choice.
         */
        fun createDefault(menuId: String): RestaurantCartSettings {
            return RestaurantCartSettings(
                menuId = menuId,
                onPlace = null,
                isSalary = null,
                comment = null,
                ingredients = null
            )
        }
    }
}
