package ru.zalvevel.corpapp.feature.meeting

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxSingle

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
     * Any request error is replaced by an empty response. In that case the stored participants for
     * the record are replaced with none, and the Completable still completes.
     */
    fun updateParticipants(recordId: Long): Completable {
        return rxSingle { meetingApi.getConfirmParticipants(recordId = recordId).body() ?: MeetingResp(data = emptyList()) }
            .onErrorReturnItem(MeetingResp(data = emptyList()))
            .doOnSuccess { saveParticipants(recordId, it) }
            .ignoreElement()
    }
}
