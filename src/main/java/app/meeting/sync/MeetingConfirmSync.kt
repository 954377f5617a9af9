package app.meeting.sync

import app.meeting.ConfirmMeetingRecord
import app.meeting.MeetingConfirmDao
import app.support.ApiResponseException
import util.ErrorFactory
import prefs.UserStorage
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi

class MeetingConfirmSync(
    private val meetingApi: MeetingApi,
    private val meetingConfirmRecordDao: MeetingConfirmDao,
    private val userStorage: UserStorage
) {
    suspend fun refreshRecords() {
        // Refresh requires a stored userId; when it is null an exception is thrown before any
        // request is made.
        val userId = userStorage.userId ?: throw ErrorFactory.createException(message = "userId is null")
        val response = meetingApi.getConfirmRecords(userId = userId)
        // A failed response throws before saving, so previously stored records stay unchanged.
        if (!response.isSuccessful) throw ApiResponseException(response)
        (response.body()?.data ?: emptyList())
            .map { record ->
                ConfirmMeetingRecord(
                    id = record.id,
                    name = record.name,
                    place = record.place,
                    startTime = record.startTime.toInstant(),
                    // Stored end time is one second past the server's value
                    endTime = record.endTime.plusSeconds(1).toInstant(),
                    organizer = record.organizer,
                    organizerId = record.organizerId,
                    userConfirmation = record.userConfirmation,
                    participant = record.isParticipant,
                    // Blank links are stored as null
                    link = record.link?.takeIf { it.isNotBlank() },
                    isDeclineReasonRequired = record.declineReasonRequired ?: false
                )
            }.let {
                // A successful response with no body or no data saves an empty list.
                meetingConfirmRecordDao.saveRecords(it)
            }
    }
}
