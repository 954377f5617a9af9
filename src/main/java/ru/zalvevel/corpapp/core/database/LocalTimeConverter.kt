/*
 * Lets Room keep a LocalTime as ISO-8601 text and parse it back; toString omits zero seconds, and
 * nulls pass through.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import java.time.LocalTime

class LocalTimeConverter {

    @TypeConverter
    fun stringToTime(str: String?): LocalTime? {
        str ?: return null

        return LocalTime.parse(str)
    }

    @TypeConverter
    fun timeToString(time: LocalTime?): String? {
        time ?: return null

        return time.toString()
    }
}
