/*
 * Gson-mapped time slot with its direction and display texts. The raw time string is parsed lazily
 * into a LocalTime and cached. The "H:mm" text is derived from that parsed value and cached as
 * well.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType

/**
 * The time can arrive under the key "Time", "time" or "TIME". The type may be absent and is then
 * null.
 */
data class TimeDirection(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("presentation")
    val presentation: String,

    @SerializedName("type")
    val type: TimeDirectionType?,

    @SerializedName("prefix")
    val prefix: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("direction")
    val direction: Direction,

    @SerializedName(value = "Time", alternate = ["time", "TIME"])
    val rawTime: String
) {
    companion object {
        private val timeFormat = DateTimeFormatter.ofPattern("H:mm")
    }
    private var _time: LocalTime? = null
    val time: LocalTime
        get() {
            if (_time == null) {
                // A local date-time string keeps its clock part as is. A string with an offset is
                // shifted to the device's current offset first. A string that fits neither format
                // throws here and is tried again on the next access.
                _time = rawTime
                    .runCatching { LocalDateTime.parse(this).toLocalTime() }
                    .getOrElse {
                        OffsetDateTime.parse(rawTime).withOffsetSameInstant(
                            OffsetDateTime.now().offset
                        ).toLocalTime()
                    }
            }
            // Safe to assert non-null because the branch above either assigns _time or throws.
            return this._time!!
        }

    private var _timeString: String? = null
    val timeString: String
        get() {
            if (_timeString == null) {
                // The first read triggers the parse of time, and later reads reuse the cached
                // text.
                _timeString = time.format(timeFormat)
            }
            return this._timeString!!
        }
}
