/*
 * Room table of each user's attendance for a meeting; the recordId and userId key allows one row
 * per pair, so REPLACE inserts overwrite it.
 */
package ru.zalvevel.corpapp.core.database.dao.meeting

import androidx.room.Entity
import ru.zalvevel.corpapp.core.model.meeting.Confirmation

@Entity(primaryKeys = ["recordId", "userId"])
data class MeetingParticipant(
    val recordId: Long,
    val userId: String,
    val username: String,
    var confirmation: Confirmation,
    val declineReason:String?
)
