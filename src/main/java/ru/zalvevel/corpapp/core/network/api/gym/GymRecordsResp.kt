/*
 * Gson model for a list of gym records read from the "data" array. Each Item keeps the raw JSON
 * strings and derives views from them: date is parsed once and cached, while intervals runs every
 * entry through handleGymInterval on each read.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import ru.zalvevel.corpapp.core.network.api.gym.ModelsKt.handleGymInterval
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.google.gson.annotations.SerializedName

data class GymRecordsResp(
    @SerializedName("data")
    val items: List<Item>
) {
    data class Item(
        @SerializedName("id")
        val id: String,
        @SerializedName("room")
        val gymId: Long,
        @SerializedName("date")
        val dateString: String,
        @SerializedName("notify")
        val isNotification: Boolean,
        @SerializedName("intervals")
        val _intervals: List<String>
    ) {
        // Parsed from dateString on first access and cached
        val date: LocalDate
            get() =
                _date ?: LocalDate.parse(dateString, dateFormatter).also { _date = it }

        /**
         * Declared in the body, so it stays out of equals, hashCode and copy.
         */
        private var _date: LocalDate? = null

        val intervals: List<String>
            get() = _intervals.map { handleGymInterval(it) }

        companion object {
            private val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        }
    }
}
