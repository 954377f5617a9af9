/*
 * A gym row whose opening hours are kept as "HH:mm" text and expanded into half-hour slots when
 * read. Text without two-digit hours, such as "9:00", fails to parse.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Entity(tableName = "gyms")
data class Gym(
    @PrimaryKey val id: Long,
    val name: String,
    val description: String,
    @ColumnInfo(name = "time_from") val timeFrom: String,
    @ColumnInfo(name = "time_to") val timeTo: String
) {
    /** The gym's half-hour points from timeFrom to timeTo, both included. */
    val intervals: List<String>
        get() {
            val from = LocalTime.parse(timeFrom, timeFormatter)
            val minutes = Duration.between(from, LocalTime.parse(timeTo, timeFormatter)).toMinutes()
            // For 09:00 to 10:45, minutes is 105 and 105 / 30 is 3, giving 09:00, 09:30, 10:00 and
            // 10:30. A timeTo before timeFrom makes the range empty.
            return (0..minutes / 30).map { from.plusMinutes(it * 30).format(timeFormatter) }
        }

    companion object {
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
