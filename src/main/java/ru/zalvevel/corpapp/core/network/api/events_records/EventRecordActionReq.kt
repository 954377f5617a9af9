package ru.zalvevel.corpapp.core.network.api.events_records

import ye.b_2

/**
 * The same body is sent by subscribe, unsubscribe and notify calls in EventsApi.
 */
data class EventRecordActionReq(
    @b_2("user_uuid")       val userUuid: String,
    @b_2("event_uuid")      val eventUuid: String,
)
