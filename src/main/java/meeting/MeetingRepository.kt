/*
 * Refreshes meeting groups and their members from the API into the local database. syncGroups
 * fetches the user's groups, loads each group's members concurrently into a shared map, then
 * writes members and groups in one Room transaction, so nothing is written if any request fails.
 */
package meeting

import androidx.room.withTransaction
import http.ApiResponseException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.meeting.MeetingGroup
import app.meeting.MeetingGroupMember
import app.meeting.MeetingRecordDao
import prefs.UserStorage
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi

class MeetingRepository (
    val meetingApi: MeetingApi,
    val meetingDao: MeetingRecordDao,
    val userStorage: UserStorage,
    val db: RoomDb
) {

    suspend fun syncGroups() {
        val groups = mutableListOf<MeetingGroup>()
        val participantsMap = mutableMapOf<Long, List<MeetingGroupMember>>()

        // getUserId()!! throws if no user id is stored; a failed response stops the sync before
        // anything is written.
        val resp = meetingApi.getGroups(
            value = userStorage.getUserId()!!
        )
        if (!resp.isSuccessful) {
            throw ApiResponseException(resp)
        }

        groups += resp.body()?.data.orEmpty().map { MeetingGroup(it.id, it.name) }

        // Members of every group are loaded concurrently
        coroutineScope {
            groups.map { group ->
                async { ParticipantsLoader(this@MeetingRepository, group, participantsMap)() }
            }.awaitAll()
        }

        val saver = GroupParticipantsSaver(participantsMap,this , groups)

        db.withTransaction { saver() }
    }
}
