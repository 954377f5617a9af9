/*
 * Lets Room keep a LocalDateTime as ISO-8601 text and parse it back; toString omits zero seconds,
 * which parse still accepts, and nulls pass through.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import java.time.LocalDateTime

class LocalDateTimeConverter {

    @TypeConverter
    fun stringToDateTime(str: String?): LocalDateTime? {
        str ?: return null

        return LocalDateTime.parse(str)
    }

    @TypeConverter
    fun dateTimeToString(time: LocalDateTime?): String? {
        time ?: return null

        return time.toString()
    }
}
