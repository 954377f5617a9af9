package app.meeting.sync

import app.meeting.ConfirmParticipant
import app.meeting.MeetingConfirmDao
import app.support.ApiResponseException
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi

class ConfirmParticipantsSync(
    private val meetingApi: MeetingApi,
    private val meetingConfirmRecordDao: MeetingConfirmDao
) {
    suspend fun refreshParticipants(recordId: Long) {
        val response = meetingApi.getConfirmParticipants(recordId = recordId)
        // A failed response throws before saving, leaving stored participants for this record
        // unchanged.
        if (!response.isSuccessful) throw ApiResponseException(response)
        (response.body()?.data ?: emptyList())
            .map { participant ->
                ConfirmParticipant(
                    recordId = recordId,
                    userId = participant.userId,
                    username = participant.username,
                    confirmation = participant.confirmation,
                    declineReason = participant.declineReason
                )
            }.let {
                // Every row is tagged with the requested recordId; a missing body still passes an
                // empty list.
                meetingConfirmRecordDao.upsertParticipant(recordId, it)
            }
    }
}
