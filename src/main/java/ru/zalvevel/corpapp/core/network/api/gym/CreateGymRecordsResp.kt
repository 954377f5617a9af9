/*
 * Reply to a batch gym booking: the records that were created plus the dates that could not be
 * booked.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class CreateGymRecordsResp(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("requests") val records: List<GymRecordsResp.Item>,
        @SerializedName("failed_dates") val failedDatesStrings: List<String>
    ) {
        private var _failedDates: List<LocalDate>? = null

        // Parsed lazily and cached on first access
        val failedDates: List<LocalDate>
            get() = _failedDates ?: failedDatesStrings.map {
                // A string that does not match the pattern throws DateTimeParseException here;
                // nothing is cached then, so the next access parses again.
                LocalDate.parse(it, dateFormatter)
            }.also { _failedDates = it }

        companion object {
            /**
             * Two-digit day, two-digit month and four-digit year with no separators.
             */
            private val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        }
    }
}
