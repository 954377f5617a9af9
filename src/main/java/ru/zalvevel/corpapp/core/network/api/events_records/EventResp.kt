package ru.zalvevel.corpapp.core.network.api.events_records

import java.time.Duration
import java.time.OffsetDateTime
import ye.b_2

/**
 * Nothing here checks that freePlaces stays within totalPlaces or that endRegDate falls before
 * startDate.
 */
data class EventResp(
    @b_2("uuid")            val uuid: String,
    @b_2("title")           val name: String,
    @b_2("description")     val description: String,
    @b_2("place")           val place: String,
    @b_2("status")          val status: Int,
    @b_2("startDate")       val startDate: OffsetDateTime,
    @b_2("endRegDate")      val endRegDate: OffsetDateTime,
    @b_2("duration")        val duration: Duration,
    @b_2("freePlaces")      val freePlaces: Int,
    @b_2("quota")           val totalPlaces: Int,
    @b_2("participate")     val isParticipate: Boolean,
    @b_2("subscription")    val isSubscription: Boolean,
)
