package ru.zalvevel.corpapp.feature.meeting

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingParticipant
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp

fun MeetingResp.ConfirmParticipant.toMeetingParticipant(recordId: Long) =
    MeetingParticipant(
        recordId = recordId,
        userId = userId,
        username = username,
        confirmation = confirmation,
        declineReason = declineReason
    )

/**
 * One second is added to endTime before conversion, so an end of 10:59:59 is stored as 11:00:00.
 * Blank video links become null, and a missing decline-reason flag becomes false.
 */
fun MeetingResp.ConfirmRecord.toMeetingRecord() = MeetingRecord(
    id = id,
    name = name,
    place = place,
    startTime = startTime.toInstant(),
    endTime = endTime.plusSeconds(1L).toInstant(),
    organizer = organizer,
    organizerId = organizerId,
    userConfirmation = userConfirmation,
    isParticipant = isParticipant,
    link = link?.takeIf { it.isNotBlank() },
    declineReasonRequired = declineReasonRequired ?: false
)
