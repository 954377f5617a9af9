/*
 * Fetches the confirmation participants of one meeting record and replaces that record's stored
 * participants with them. A non-successful response is thrown as HttpException before the DAO is
 * touched. A successful response with no body or no data replaces the participants with an empty
 * list.
 */
package app.meeting.sync

import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingParticipant
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi

class ConfirmParticipantsSync(
    private val meetingApi: MeetingApi,
    private val meetingConfirmRecordDao: MeetingRecordDao
) {
    suspend fun refreshParticipants(recordId: Long) {
        val response = meetingApi.getConfirmParticipants(recordId = recordId)
        if (!response.isSuccessful) throw HttpException(response)
        (response.body()?.data ?: emptyList())
            .map { participant ->
                MeetingParticipant(
                    recordId = recordId,
                    userId = participant.userId,
                    username = participant.username,
                    confirmation = participant.confirmation,
                    declineReason = participant.declineReason
                )
            }.let {
                // Every row carries the recordId passed in, not one read from the server, so the
                // replacement always targets the requested record.
                meetingConfirmRecordDao.replaceParticipants(recordId, it)
            }
    }
}
