/*
 * Gson-mapped availability entry carrying a timestamp, a time-direction uuid and a correction-only
 * flag, with its calendar date derived from the timestamp.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.LocalDate
import java.time.OffsetDateTime

import com.google.gson.annotations.SerializedName

data class Availability(
    @field:SerializedName("date")
    val offsetDatetime: OffsetDateTime,
    @field:SerializedName("time_direction")
    val timeDirectionUuid: String,
    @field:SerializedName("only_correction_available")
    val correction: Boolean
) {
    private var _date: LocalDate? = null
    val date: LocalDate
        get() {
            // Computed once on first read and cached; keeps the date in the timestamp's own
            // offset.
            if (_date == null) _date = offsetDatetime.toLocalDate()
            return _date!!
        }
}
