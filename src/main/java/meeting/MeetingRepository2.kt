/*
 * Downloads meeting records, maps them and their participants to local entities, and writes them
 * to the Room database inside one transaction. Both fetch methods follow the same chain. They
 * reject an unsuccessful response, treat a missing body or data as an empty list, and map records
 * and participants. They then hand everything to a replacer object that withTransaction invokes. A
 * failure before the transaction leaves the database untouched.
 */
package meeting

import androidx.room.withTransaction
import util.ErrorFactory
import http.ApiResponseException
import prefs.UserStorage
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp
import app.meeting.MeetingRecordDao

class MeetingRepository2(
    val meetingApi: MeetingApi,
    val meetingDao: MeetingRecordDao,
    val userStorage: UserStorage,
    val db: RoomDb
) {
    suspend fun fetchMeetingsByDate(date: Long): Unit {
        meetingApi.getRecords(roomId = date).let { response ->
            if (!response.isSuccessful) {
                // Thrown before any mapping or database work, so nothing is written.
                throw ApiResponseException(response)
            }
            // A null body or null data becomes an empty list, so the transaction still runs with
            // no records.
            response.body()?.data ?: emptyList()
        }.let { data: List<MeetingResp.Record> ->
            val entities = data.map { MeetingMappersKt.toMeetingRecord(it) }
            // Participants are keyed by the id of the record they belong to.
            val participantEntities = data.associate { record ->
                record.id to (record.participants?.map { MeetingMappersKt.toMeetingParticipant(it, record.id) }
                    ?: emptyList())
            }

            // The replacer holds date and the mapped data, and it does nothing until
            // withTransaction invokes it in the next step.
            ParticipantsReplacer(participantEntities, this, date, entities)
        }.let {
            db.withTransaction { it() }
        }
    }

    /**
     * A missing user id fails with an internal error before any request is made.
     */
    suspend fun fetchMeetingsForUser(): Unit {
        (userStorage.getUserId()
            ?: throw ErrorFactory.internalError(0, 6, "userId == null")).let { userId ->
                meetingApi.getRecords(roomId = null, user = userId).let { response ->
                    if (!response.isSuccessful) {
                        throw ApiResponseException(response)
                    }
                    response.body()?.data ?: emptyList()
                }.let { data: List<MeetingResp.Record> ->
                    val entities = data.map { MeetingMappersKt.toMeetingRecord(it) }
                    val participantEntities = data.associate { record ->
                        record.id to (record.participants?.map { MeetingMappersKt.toMeetingParticipant(it, record.id) }
                            ?: emptyList())
                    }

                    // Same as fetchMeetingsByDate, except the replacer is built with userId
                    // instead of date.
                    ParticipantsByKeyReplacer(participantEntities, this, userId, entities)
                }.let { db.withTransaction { it() } }
            }
    }

}
