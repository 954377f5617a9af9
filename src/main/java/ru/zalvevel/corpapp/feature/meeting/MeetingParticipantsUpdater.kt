/*
 * Refreshes the stored participant list of one meeting from the server. updateParticipants fetches
 * the list, turns a non-success HTTP status into an error, and on success hands the body to
 * saveParticipants, which maps each entry with the record id and replaces that meeting's
 * participants in one DAO call.
 */
package ru.zalvevel.corpapp.feature.meeting

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp

class MeetingParticipantsUpdater(
    private val meetingApi: MeetingApi,
    private val meetingRecordDao: MeetingRecordDao
) {

    private fun saveParticipants(recordId: Long, participants: MeetingResp<List<MeetingResp.ConfirmParticipant>>) {
        meetingRecordDao.replaceParticipants(
            recordId,
            participants.data.map { it.toMeetingParticipant(recordId) }
        )
    }

    /**
     * A failed request makes the Completable error and leaves the stored participants as they are.
     */
    fun updateParticipants(recordId: Long): Completable {
        // A successful response with no body becomes an empty list, which is passed on to
        // replaceParticipants.
        return rxSingle {
            meetingApi.getConfirmParticipants(recordId = recordId)
                .also { resp -> if (!resp.isSuccessful) throw HttpException(resp) }
                .body() ?: MeetingResp(data = emptyList())
        }
            .doOnSuccess { saveParticipants(recordId, it) }
            .ignoreElement()
    }
}
