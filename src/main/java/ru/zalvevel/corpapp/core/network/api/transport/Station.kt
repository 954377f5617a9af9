/*
 * Gson-mapped transport stop carrying its coordinates and the times the transport arrives there.
 * The owning route is not part of the JSON and must be assigned after parsing. Each arrival time
 * parses its raw string on first access and caches both the parsed clock time and its "H:mm" text.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class Station(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("latitude")
    val rawLatitude: Double?,
    @SerializedName("longitude")
    val rawLongitude: Double?,
    @SerializedName("available")
    val arrivalTimes: List<ArrivalTime>?,
) {

    /**
     * Transient keeps Gson from reading or writing this field. Reading it before a caller assigns
     * it throws UninitializedPropertyAccessException.
     */
    @Transient
    lateinit var route: Route

    /**
     * Missing coordinates fall back to 0.0, so a station without them reports (0.0, 0.0) instead
     * of null.
     */
    val lat get() = rawLatitude ?: 0.0
    val lon get() = rawLongitude ?: 0.0

    data class ArrivalTime(
        @SerializedName("time_direction")
        val timeDirectionUuid: String,
        @SerializedName("time")
        val rawTime: String
    ) {

        companion object {
            private val timeFormat = DateTimeFormatter.ofPattern("H:mm")
        }

        private var _time: LocalTime? = null
        val time: LocalTime
            get() {
                if (_time == null) {
                    // A value without an offset parses as a local date-time and keeps its clock
                    // part. Otherwise it parses as an offset date-time shifted to the device's
                    // current offset, so 06:00 at +03:00 read at +05:00 becomes 08:00. If both
                    // parses fail, the exception propagates and _time stays null, so the next
                    // access retries.
                    _time = rawTime
                        .runCatching { LocalDateTime.parse(this).toLocalTime() }
                        .getOrElse {
                            OffsetDateTime.parse(rawTime).withOffsetSameInstant(
                                OffsetDateTime.now().offset
                            ).toLocalTime()
                        }
                }
                return this._time!!
            }

        private var _timeString: String? = null
        val timeString: String
            get() {
                if (_timeString == null) {
                    // "H:mm" drops the hour's leading zero, so 08:05 becomes "8:05".
                    _timeString = time.format(timeFormat)
                }
                return this._timeString!!
            }
    }
}
