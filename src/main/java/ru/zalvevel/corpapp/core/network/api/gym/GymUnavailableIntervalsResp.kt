/*
 * Gson model for a gym's per-day busy and restricted interval lists, plus an interval limit. Each
 * Interval holds the raw strings and derives date, busy and blocked from them. The date is cached,
 * while the lists are remapped through handleGymInterval on every read.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import ru.zalvevel.corpapp.core.network.api.gym.ModelsKt.handleGymInterval
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.google.gson.annotations.SerializedName

data class GymUnavailableIntervalsResp(
    @SerializedName("data")
    val data: Data
) {
    data class Data(
        @SerializedName("intervals")
        val intervals: List<Interval>,
        @SerializedName("intervalLimit")
        val intervalMax: Float
    ) {
        data class Interval(
            @SerializedName("date")
            val dateString: String,
            @SerializedName("unavailable")
            val _busy: List<String>,
            @SerializedName("restricted")
            val _blocked: List<String>
        ) {
            /**
             * Builds an Interval from a LocalDate by formatting it with the same ddMMyyyy pattern
             * used for parsing.
             */
            constructor(date: LocalDate, busy: List<String>, blocked: List<String>) : this(
                dateFormatter.format(date),
                busy,
                blocked
            ) {
                // This body runs after the property initializers, so it seeds the cache rather
                // than being reset to null.
                _date = date
            }

            // Parsed from dateString on first access and cached
            val date: LocalDate
                get() =
                    _date ?: LocalDate.parse(dateString, dateFormatter).also { _date = it }

            val busy: List<String>
                get() = _busy.map { handleGymInterval(it) }

            val blocked: List<String>
                get() = _blocked.map { handleGymInterval(it) }

            private var _date: LocalDate? = null
        }

        companion object {
            private val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        }
    }
}
