/*
 * Lets Room store FoodRecordType as its ordinal and read it back, so reordering the constants
 * changes what stored rows mean, and an out-of-range number throws.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.TypeConverter
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

class FoodRecordTypeConverter {

    @TypeConverter
    fun toOrdinal(type: FoodRecordType): Int =
        type.ordinal


    @TypeConverter
    fun fromOrdinal(id: Int): FoodRecordType =
        FoodRecordType.entries[id]
}
