/*
 * Converts a network transport record response into the database TransportRecord entity. Missing
 * optional fields get fixed fallbacks: placeholder names, 0.0 coordinates, false flags and ARRIVAL
 * direction, so the stored row has non-null values for them.
 */
package ru.zalvevel.corpapp.feature.transport

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.TransportRecordResp

internal fun TransportRecordResp.toTransportRecord(): TransportRecord {
    // The date is shifted to the device's current offset before the local date is taken, so the
    // day can change: 23:30 at +00:00 becomes 02:30 the next day at +03:00. Blank conductorOnBus
    // and additionalMessage values are stored as null, the same as absent ones.
    return TransportRecord(
        uuid = uuid,
        status = status,
        date = date.withOffsetSameInstant(OffsetDateTime.now().offset).toLocalDate(),
        routeUuid = routeUuid,
        routeName = routeName ?: "<routeName>",
        stationUuid = stationUuid,
        stationName = stationName ?: "<station_name>",
        stationTime = stationTime,
        stationLat = stationLat ?: 0.0,
        stationLon = stationLon ?: 0.0,
        stationTimeChanged = stationTimeChanged ?: false,
        timeDirectionUuid = timeDirectionUuid,
        timeDirectionName = timeDirectionName ?: "<timeDirectionName>",
        timeDirectionTime = timeDirectionTime,
        timeDirectionType = timeDirectionType,
        direction = direction ?: Direction.ARRIVAL,
        deliveryZoneUuid = deliveryZoneUuid ?: "00000000-0000-0000-0000-000000000000",
        deliveryZoneName = deliveryZoneName ?: "<deliveryZoneName>",
        deliveryZoneLat = deliveryZoneLat ?: 0.0,
        deliveryZoneLon = deliveryZoneLon ?: 0.0,
        transportNumbers = transportNumbers,
        conductorCandidate = conductorCandidate ?: false,
        conductorOnBus = conductorOnBus?.takeIf { it.isNotBlank() },
        isPaybackAvailable = isPaybackAvailable ?: false,
        isPaybackSent = isPaybackSent ?: false,
        additionalMessage = additionalMessage?.takeIf { it.isNotBlank() }
    )
}
