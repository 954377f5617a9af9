package ru.zalvevel.corpapp.feature.meeting

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingParticipant
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp

fun MeetingResp.Participant.toMeetingParticipant(recordId: Long) =
    MeetingParticipant(
        recordId = recordId,
        employeeId = employeeId(),
        fullName = fullName(),
        photoId = photoId(),
        confirmation = confirmation()
    )

/**
 * One second is added to endTime before conversion, so an end of 10:59:59 is stored as 11:00:00.
 * Blank video links become null, and a missing participant flag becomes false.
 */
fun MeetingResp.Record.toMeetingRecord() = MeetingRecord(
    recordId = recordId(),
    name = name(),
    place = place(),
    startTime = startTime().toInstant(),
    endTime = endTime().plusSeconds(1L).toInstant(),
    organizerName = organizerName(),
    organizerId = organizerId(),
    userConfirmation = userConfirmation(),
    mustUserJustifyRefusal = mustUserJustifyRefusal(),
    videoLink = videoLink()?.takeIf { it.isNotBlank() },
    isUserParticipant = isUserParticipant() ?: false
)
