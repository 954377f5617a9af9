/*
 * Gson-mapped record of one event as the server sends it: place, status, schedule, capacity and
 * the current user's participation and subscription flags.
 */
package ru.zalvevel.corpapp.core.network.api.events_records

import java.time.Duration
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property null. The OffsetDateTime and Duration fields also need Gson adapters.
 */
data class EventResp(
    @SerializedName("uuid")            val uuid: String,
    @SerializedName("title")           val name: String,
    @SerializedName("description")     val description: String,
    @SerializedName("place")           val place: String,
    @SerializedName("status")          val status: Int,
    @SerializedName("startDate")       val startDate: OffsetDateTime,
    @SerializedName("endRegDate")      val endRegDate: OffsetDateTime,
    @SerializedName("duration")        val duration: Duration,
    @SerializedName("freePlaces")      val freePlaces: Int,
    @SerializedName("quota")           val totalPlaces: Int,
    @SerializedName("participate")     val isParticipate: Boolean,
    @SerializedName("subscription")    val isSubscription: Boolean,
)
