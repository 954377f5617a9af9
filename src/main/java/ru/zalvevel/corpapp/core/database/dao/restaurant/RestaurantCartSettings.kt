package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RestaurantCartSettings(
    @PrimaryKey val id: Int,
    @ColumnInfo var onPlace: Boolean?,
    @ColumnInfo var isSalary: Boolean?,
    @ColumnInfo var comment: String?,
    @ColumnInfo var ingredients: Map<String, String>?
) {
    /**
     * The fixed id 1 means REPLACE inserts always overwrite the same row, so the table holds at
     * most one settings row.
     */
    companion object {
        /**
         * All options are null here, so saving the default clears every stored choice.
         */
        fun createDefault(): RestaurantCartSettings {
            return RestaurantCartSettings(
                id = 1,
                onPlace = null,
                isSalary = null,
                comment = null,
                ingredients = null
            )
        }
    }
}
