package ru.zalvevel.corpapp.core.network.api.transport

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ye.b_2

/**
 * Only uuid, status, date, routeUuid, timeDirectionUuid and stationUuid are non-null.
 */
data class TransportRecordResp (
    @b_2("uuid")
    val uuid: String,
    @b_2("status")
    val status: TransportRecordStatus,
    @b_2("date")
    val date: OffsetDateTime,

    @b_2("route_uuid")
    val routeUuid: String,
    @b_2("route_name")
    val routeName: String?,

    @b_2("time_and_direction_uuid")
    val timeDirectionUuid: String,
    @b_2("td_name")
    val timeDirectionName: String?,
    @b_2("td_time")
    val timeDirectionTimeString: String?,
    @b_2("td_type")
    val timeDirectionType: TimeDirectionType?,
    @b_2("direction")
    val direction: Direction?,

    @b_2("delivery_zone")
    val deliveryZoneUuid: String?,
    @b_2("delivery_zone_name")
    val deliveryZoneName: String?,
    @b_2("delivery_zone_lat")
    val deliveryZoneLat: Double?,
    @b_2("delivery_zone_lon")
    val deliveryZoneLon: Double?,

    @b_2("stop_uuid")
    val stationUuid: String,
    @b_2("station_name")
    val stationName: String?,
    @b_2("station_time")
    val stationTimeString: String?,
    @b_2("station_lat")
    val stationLat: Double?,
    @b_2("station_lon")
    val stationLon: Double?,
    @b_2("station_time_changed")
    val stationTimeChanged: Boolean?,

    @b_2("transport_numbers")
    val transportNumbers: List<String>?,
    @b_2("conductor_candidate")
    val conductorCandidate: Boolean?,
    @b_2("conductor_on_bus")
    val conductorOnBus: String?,
    @b_2("payback_available")
    val isPaybackAvailable: Boolean?,
    @b_2("payback_sended")
    val isPaybackSent: Boolean?,

    @b_2("additional_message")
    val additionalMessage: String?,
) {
    // Parses either a local date-time or an offset date-time converted to the current offset
    val stationTime: LocalTime?
        get() = stationTimeString?.takeIf { it.isNotBlank() }?.let {
            // A value without an offset parses here; one with an offset fails and falls to the
            // catch branch.
            try {
                LocalDateTime.parse(it).toLocalTime()
            } catch (e: Throwable) {
                // Converts to the device's current offset, so "10:00+03:00" on a device at +05:00
                // gives 12:00. A string that fits neither form throws from this getter.
                OffsetDateTime.parse(it)
                    .withOffsetSameInstant(OffsetDateTime.now().offset)
                    .toLocalTime()
            }
        }

    // Same two-step parse as stationTime, but with no null or blank check: timeDirectionTimeString
    // must parse as one of the two forms, or the getter throws.
    val timeDirectionTime: LocalTime
        get() = try {
            LocalDateTime.parse(timeDirectionTimeString).toLocalTime()
        } catch (e: Throwable) {
            OffsetDateTime.parse(timeDirectionTimeString)
                .withOffsetSameInstant(OffsetDateTime.now().offset)
                .toLocalTime()
        }
}
