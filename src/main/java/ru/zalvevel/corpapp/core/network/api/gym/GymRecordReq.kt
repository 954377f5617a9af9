/*
 * Gson request body pairing a date string with interval strings.
 */
package ru.zalvevel.corpapp.core.network.api.gym

import java.time.format.DateTimeFormatter

import com.google.gson.annotations.SerializedName

data class GymRecordReq(
    @SerializedName("date")
    val date: String,
    @SerializedName("intervals")
    val intervals: List<String>
) {
    companion object {
        /**
         * Day, month, four-digit year, no separators.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
    }
}
