/*
 * Converts an events API response into the stored Event. The start and registration-end dates are
 * turned into Instants with toInstant(), and every other field is copied by name.
 */
package ru.zalvevel.corpapp.feature.events_records

import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.network.api.events_records.EventResp

fun EventResp.toEvent(): Event {
    return Event(
        uuid = uuid,
        name = name,
        description = description,
        place = place,
        startDate = startDate.toInstant(),
        endRegDate = endRegDate.toInstant(),
        status = status,
        duration = duration,
        freePlaces = freePlaces,
        totalPlaces = totalPlaces,
        isParticipate = isParticipate,
        isSubscription = isSubscription
    )
}
