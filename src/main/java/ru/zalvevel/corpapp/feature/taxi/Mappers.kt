/*
 * Converts a taxi record from the network response into database rows: the record itself, its
 * route points and its passengers. Child rows carry the parent's uuid and a position chosen by the
 * caller, and their id is always set to 0.
 */
package ru.zalvevel.corpapp.feature.taxi

import java.time.ZoneId
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiRecordResp
import ru.zalvevel.slp.util.keepDigitsAndCommas

/**
 * Destination is WORK when arriveDate is present and OTHER otherwise. The delivery time uses
 * arriveDate and falls back to orderDate. At least one of the two must be set, or the non-null
 * assertion throws. Dates are turned into Instants through the system default time zone.
 */
fun TaxiRecordResp.toTaxiRecord(): TaxiRecord {
    return TaxiRecord(
        uuid = uuid,
        destination = if (arriveDate != null) TaxiDestination.WORK else TaxiDestination.OTHER,
        number = number,
        status = status,
        createdAt = createdAt.atZone(ZoneId.systemDefault()).toInstant(),
        deliveryAt = (arriveDate ?: orderDate)!!.atZone(
            ZoneId.systemDefault()
        ).toInstant(),
        creatorPhone = creatorPhone.keepDigitsAndCommas(),
        szNumber = sZNumber,
        purpose = purpose,
        nonGrouped = nonGroupedOrder,
        auto = auto,
        autoNumber = autoNumber,
        driver = driver,
        driverPhone = driverPhone,
        autoType = autoType
    )
}

/**
 * The caller passes the item's index in the response's route list as position, so route order can
 * be rebuilt.
 */
fun TaxiRecordResp.RouteItem.toTaxiRouteItem(
    recordUuid: String,
    position: Int
): TaxiRouteItem {
    return TaxiRouteItem(
        id = 0,
        address = address,
        lat = latitude,
        lon = longitude,
        recordUuid = recordUuid,
        comment = comment,
        position = position
    )
}

/**
 * The passenger's position is its index in the response list, supplied by the caller.
 */
fun TaxiRecordResp.Passenger.toTaxiPassenger(
    recordUuid: String,
    position: Int
): TaxiPassenger {
    return TaxiPassenger(
        id = 0,
        uuid = uuid,
        name = name,
        phone = phone,
        recordUuid = recordUuid,
        position = position
    )
}
