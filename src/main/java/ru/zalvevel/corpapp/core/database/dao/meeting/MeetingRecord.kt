/*
 * Room entity for one cached meeting, holding its time range, organizer, link and the user's own
 * confirmation state.
 */
package ru.zalvevel.corpapp.core.database.dao.meeting

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import ru.zalvevel.corpapp.core.model.meeting.Confirmation

/**
 * Keyed by id alone, so REPLACE inserts in the DAO overwrite any stored meeting with the same id.
 */
@Entity
data class MeetingRecord(
    @PrimaryKey val id: Long,
    val name: String,
    val place: String,
    val startTime: Instant,
    val endTime: Instant,
    val organizer: String,
    val organizerId: String,
    var userConfirmation: Confirmation,
    val isParticipant: Boolean,
    val link: String?,
    val declineReasonRequired: Boolean
)
