/*
 * Lets Room keep a LocalDate as ISO-8601 yyyy-MM-dd text and parse it back, with null mapping to
 * null both ways.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import java.time.LocalDate

class LocalDateConverter {

    @TypeConverter
    fun stringToDate(str: String?): LocalDate? {
        str ?: return null

        return LocalDate.parse(str)
    }

    @TypeConverter
    fun dateToString(date: LocalDate?): String? {
        date ?: return null

        return date.toString()
    }
}
