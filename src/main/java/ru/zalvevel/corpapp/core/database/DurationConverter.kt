/*
 * Lets Room keep a Duration as a Long of milliseconds and read it back; nulls pass through, and
 * sub-millisecond parts are dropped.
 */
package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import java.time.Duration

class DurationConverter {

    @TypeConverter
    fun millisToDuration(millis: Long?): Duration? {
        millis ?: return null

        return Duration.ofMillis(millis)
    }

    @TypeConverter
    fun durationToMillis(duration: Duration?): Long? {
        duration ?: return null

        return duration.toMillis()
    }
}
