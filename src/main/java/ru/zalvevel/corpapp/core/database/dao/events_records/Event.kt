/*
 * Room entity for one event, keyed by uuid, with timing, place counts and two mutable flags,
 * isParticipate and isSubscription.
 */
package ru.zalvevel.corpapp.core.database.dao.events_records

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Duration
import java.time.Instant

@Entity
data class Event(
    @PrimaryKey
    val uuid: String,
    val name: String,
    val description: String,
    val place: String,
    val startDate: Instant,
    val endRegDate: Instant,
    val status: Int,
    val duration: Duration,
    val freePlaces: Int,
    val totalPlaces: Int,
    var isParticipate: Boolean,
    var isSubscription: Boolean
)
