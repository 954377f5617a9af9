/*
 * Converts a user's disease list to and from one text column for Room, writing and reading enum
 * ordinals in both directions.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.TypeConverter
import ru.zalvevel.corpapp.core.model.user.Disease

// Diseases are stored as a comma-separated list of enum ordinals.
class DiseasesConverter {

    @TypeConverter
    fun stringToDiseases(value: String?): List<Disease>? {
        val diseases = Disease.entries.toTypedArray()

        // Null or empty text gives null; a token that is not a valid ordinal throws.
        return value?.takeIf { it.isNotEmpty() }?.split(",")?.map { diseases[it.toInt()] }
    }

    @TypeConverter
    fun diseasesToString(list: List<Disease>?): String? {
        // An empty list is stored as null, so it reads back as null.
        return list.takeIf { it?.isNotEmpty() ?: false }?.map { it.ordinal }?.joinToString(",")
    }
}
