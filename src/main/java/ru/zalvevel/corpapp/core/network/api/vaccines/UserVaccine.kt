/*
 * Gson-mapped vaccination record whose timestamps are turned into calendar dates on first read and
 * then cached.
 */
package ru.zalvevel.corpapp.core.network.api.vaccines

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime

data class UserVaccine(
    @SerializedName("uid") val uuid: String,
    @SerializedName("vaccine") val name: String,
    @SerializedName("date") val rawDate: LocalDateTime,
    @SerializedName("dateExp") val rawExpDate: LocalDateTime?
) {
    /**
     * These cache fields sit in the class body, so equals, hashCode and copy leave them out.
     */
    private var _date: LocalDate? = null
    private var _expDate: LocalDate? = null

    val date: LocalDate
        get() {
            if (_date == null) {
                _date = rawDate.toLocalDate()
            }
            return _date!!
        }

    // Expiry dates in or before the year 2000 are treated as absent.
    val expDate: LocalDate?
        get() {
            // A null result is never stored, so an absent or filtered expiry is worked out again
            // on every read.
            if (_expDate == null) {
                _expDate = rawExpDate?.let { if (rawExpDate.year > 2000) it else null }?.toLocalDate()
            }
            return _expDate
        }
}
