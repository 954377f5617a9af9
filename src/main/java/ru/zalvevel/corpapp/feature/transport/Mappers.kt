package ru.zalvevel.corpapp.feature.transport

import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.TransportRecordResp

internal fun TransportRecordResp.toTransportRecord(): TransportRecord {
    // The date is taken in the device's current offset, so a time near midnight can land on a
    // different day than in the server's offset.
    return TransportRecord(
        uuid = uuid,
        status = status,
        date = dateTime.withOffsetSameInstant(OffsetDateTime.now().offset).toLocalDate(),
        route = routeUuid,
        routeName = routeName ?: "<routeName>",
        stationUuid = stationUuid,
        stationName = stationName ?: "<station_name>",
        stationTime = stationTime,
        lat = stationLat ?: 0.0,
        lon = stationLon ?: 0.0,
        directionUuid = timeDirectionUuid,
        direction = timeDirectionName ?: "<timeDirectionName>",
        directionTime = timeDirectionTime,
        variant = direction ?: Direction.ARRIVAL,
        delivery_zone_uuid = deliveryZoneUuid ?: "00000000-0000-0000-0000-000000000000",
        transports = transportNumbers,
        conductorCandidate = conductorCandidate ?: false,
        conductorAgreement = conductorOnBus?.takeIf { it.isNotBlank() },
        rewardAvailable = paybackAvailable ?: false,
        rewardPaid = paybackSent ?: false,
        additionalText = additionalMessage?.takeIf { it.isNotBlank() }
    )
}
