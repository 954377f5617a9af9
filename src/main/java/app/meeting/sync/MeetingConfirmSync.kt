/*
 * Downloads the meeting records the current user has to confirm and replaces the stored records
 * with them through replaceAll. The request is keyed on the user id from UserStorage. Each server
 * record is mapped to a MeetingRecord, with both times converted to Instant and a missing
 * declineReasonRequired treated as false. An empty or missing body hands replaceAll an empty list.
 */
package app.meeting.sync

import prefs.UserStorage
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.slp.network.createHttpException

class MeetingConfirmSync(
    private val meetingApi: MeetingApi,
    private val meetingConfirmRecordDao: MeetingRecordDao,
    private val userStorage: UserStorage
) {
    suspend fun refreshRecords() {
        // The user id is read first, so no request is sent when none is stored. The failure is
        // raised through createHttpException instead.
        val userId = userStorage.userId ?: throw createHttpException(message = "userId is null")
        val response = meetingApi.getConfirmRecords(uuid = userId)
        // The status is checked before the body is read, so an error response never reaches the
        // DAO and the previously stored records stay as they were.
        if (!response.isSuccessful) throw HttpException(response)
        (response.body()?.data ?: emptyList())
            .map { record ->
                MeetingRecord(
                    id = record.id,
                    name = record.name,
                    place = record.place,
                    startTime = record.startTime.toInstant(),
                    // Stored end time is one second past the server's value
                    endTime = record.endTime.plusSeconds(1).toInstant(),
                    organizer = record.organizer,
                    organizerId = record.organizerId,
                    userConfirmation = record.userConfirmation,
                    isParticipant = record.isParticipant,
                    // Blank links are stored as null
                    link = record.link?.takeIf { it.isNotBlank() },
                    declineReasonRequired = record.declineReasonRequired ?: false
                )
            }.let {
                meetingConfirmRecordDao.replaceAll(it)
            }
    }
}
