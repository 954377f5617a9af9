package ru.zalvevel.corpapp.core.database

import androidx.room.TypeConverter
import java.time.Instant
import java.time.format.DateTimeFormatterBuilder

class InstantConverter {

    @TypeConverter
    fun stringToInstant(str: String?): Instant? {
        str ?: return null

        // Reads the ISO-8601 UTC text that Instant.toString writes; any other format throws.
        return Instant.parse(str)
    }

    @TypeConverter
    fun instantToString(instant: Instant?): String? {
        instant ?: return null

        // Always nine fraction digits, so the stored strings sort in time order.
        return DateTimeFormatterBuilder().appendInstant(9).toFormatter().format(instant)
    }
}
