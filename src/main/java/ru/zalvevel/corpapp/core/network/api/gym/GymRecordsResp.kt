package ru.zalvevel.corpapp.core.network.api.gym

import ru.zalvevel.corpapp.core.network.api.gym.ModelsKt.handleGymInterval
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import ye.b_2

data class GymRecordsResp(
    @b_2("data")
    val items: List<Item>
) {
    data class Item(
        @b_2("id")
        val id: String,
        @b_2("room")
        val gymId: Long,
        @b_2("date")
        val dateString: String,
        @b_2("notify")
        val isNotification: Boolean,
        @b_2("intervals")
        val _intervals: List<String>
    ) {
        // Parsed from dateString on first access and cached
        val date: LocalDate
            get() =
                _date ?: LocalDate.parse(dateString, dateFormatter).also { _date = it }

        /**
         * Body property, so it is left out of equals, hashCode and copy; a copy parses again. A
         * dateString not matching the pattern throws on every access.
         */
        private var _date: LocalDate? = null

        /**
         * Mapped anew on each read, unlike date.
         */
        val intervals: List<String>
            get() = _intervals.map { handleGymInterval(it) }

        companion object {
            private val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        }
    }
}
