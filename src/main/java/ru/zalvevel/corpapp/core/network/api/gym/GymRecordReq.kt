package ru.zalvevel.corpapp.core.network.api.gym

import java.time.format.DateTimeFormatter

import ye.b_2

data class GymRecordReq(
    @b_2("date")
    val date: String,
    @b_2("intervals")
    val intervals: List<String>
) {
    companion object {
        /**
         * Two-digit day, two-digit month, four-digit year, no separators.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
    }
}
