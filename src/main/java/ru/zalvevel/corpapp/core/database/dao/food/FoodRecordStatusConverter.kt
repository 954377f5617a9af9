/*
 * Maps FoodRecordStatus to its ordinal and back, so stored numbers follow declaration order and an
 * unknown number throws.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.TypeConverter
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus

@Suppress("ktlint:standard:no-wildcard-imports")
public class FoodRecordStatusConverter {
    @TypeConverter
    fun fromInt(value: Int): FoodRecordStatus = FoodRecordStatus.entries[value]

    @TypeConverter
    fun toInt(status: FoodRecordStatus): Int = status.ordinal
}
