/*
 * Gson maps the JSON response of a transport record onto this data class through the
 * @SerializedName keys, and two computed getters turn the raw station and time-direction strings
 * into LocalTime values when read. Parsing happens on every access, not at deserialization.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys, not the property names, drive the mapping. For example, "stop_uuid" fills
 * stationUuid and "payback_sended" fills isPaybackSent, so changing a key string breaks parsing
 * while renaming a property does not.
 */
data class TransportRecordResp (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("status")
    val status: TransportRecordStatus,
    @SerializedName("date")
    val date: OffsetDateTime,

    @SerializedName("route_uuid")
    val routeUuid: String,
    @SerializedName("route_name")
    val routeName: String?,

    @SerializedName("time_and_direction_uuid")
    val timeDirectionUuid: String,
    @SerializedName("td_name")
    val timeDirectionName: String?,
    @SerializedName("td_time")
    val timeDirectionTimeString: String?,
    @SerializedName("td_type")
    val timeDirectionType: TimeDirectionType?,
    @SerializedName("direction")
    val direction: Direction?,

    @SerializedName("delivery_zone")
    val deliveryZoneUuid: String?,
    @SerializedName("delivery_zone_name")
    val deliveryZoneName: String?,
    @SerializedName("delivery_zone_lat")
    val deliveryZoneLat: Double?,
    @SerializedName("delivery_zone_lon")
    val deliveryZoneLon: Double?,

    @SerializedName("stop_uuid")
    val stationUuid: String,
    @SerializedName("station_name")
    val stationName: String?,
    @SerializedName("station_time")
    val stationTimeString: String?,
    @SerializedName("station_lat")
    val stationLat: Double?,
    @SerializedName("station_lon")
    val stationLon: Double?,
    @SerializedName("station_time_changed")
    val stationTimeChanged: Boolean?,

    @SerializedName("transport_numbers")
    val transportNumbers: List<String>?,
    @SerializedName("conductor_candidate")
    val conductorCandidate: Boolean?,
    @SerializedName("conductor_on_bus")
    val conductorOnBus: String?,
    @SerializedName("payback_available")
    val isPaybackAvailable: Boolean?,
    @SerializedName("payback_sended")
    val isPaybackSent: Boolean?,

    @SerializedName("additional_message")
    val additionalMessage: String?,
) {
    // Parses either a local date-time or an offset date-time converted to the current offset
    val stationTime: LocalTime?
        get() = stationTimeString?.takeIf { it.isNotBlank() }?.let {
            // A string with no offset parses on this first attempt. Its date part is dropped and
            // its clock time is kept as written.
            try {
                LocalDateTime.parse(it).toLocalTime()
            } catch (e: Throwable) {
                // A string carrying an offset is moved to the device's current offset. For
                // example, 09:00 at +03:00 read on a +05:00 device gives 11:00. If this parse also
                // fails, its exception leaves the getter, so stationTime is null only for absent
                // or blank strings.
                OffsetDateTime.parse(it)
                    .withOffsetSameInstant(OffsetDateTime.now().offset)
                    .toLocalTime()
            }
        }

    // Same two-step parse as stationTime, but never null: an absent or blank
    // timeDirectionTimeString gives midnight, and any other string must parse as one of the two
    // forms, or the getter throws.
    val timeDirectionTime: LocalTime
        get() = if (timeDirectionTimeString.isNullOrBlank()) LocalTime.MIDNIGHT else try {
            // The catch takes any Throwable, so every failure of this parse falls through to the
            // offset form.
            LocalDateTime.parse(timeDirectionTimeString).toLocalTime()
        } catch (e: Throwable) {
            // The offset is read at each call, so results can differ between calls if the device
            // offset changes.
            OffsetDateTime.parse(timeDirectionTimeString)
                .withOffsetSameInstant(OffsetDateTime.now().offset)
                .toLocalTime()
        }
}
