/*
 * Sends the current user's acceptance or refusal of a meeting to the server, then mirrors the
 * answer in the local database. The server call runs as a coroutine wrapped in a Completable. The
 * database writes run only after that call completes, on the thread that delivers completion, and
 * an exception thrown there turns completion into an error.
 */
package ru.zalvevel.corpapp.feature.meeting

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.model.meeting.Confirmation
import ru.zalvevel.corpapp.core.network.api.meeting.ConfirmMeetingReq
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

/**
 * Отправляет на бекенд подтверждение участия в Event.
 * При успехе обновляет Event и модель пользователя, как участника в Event в локальной БД,
 * а при отказе удаляет их из локальной БД.
 */
class MeetingConfirmator(
    private val meetingApi: MeetingApi,
    private val meetingRecordDao: MeetingRecordDao,
    private val userStorage: UserStorage
) {

    /**
     * declineReason is sent only when confirm is false; for an acceptance it is replaced with
     * null.
     */
    fun confirmMeeting(recordId: Long, confirm: Boolean, declineReason: String?): Completable {
        // Without a stored user id no request is made, and the caller gets an error instead.
        return when (val userId = userStorage.getUserId()) {
            null -> Completable.error(
                createHttpException("userId is null")
            )

            else -> rxCompletable { meetingApi.confirmMeeting(
                req = ConfirmMeetingReq(
                    userId = userId,
                    recordId = recordId,
                    confirmation = confirm,
                    declineReason = if (!confirm) declineReason else null
                )
            ) }
                .doOnComplete {
                    if (confirm) {
                        // blockingFirst blocks until the record query first emits. That result is
                        // a list, empty when the meeting is not cached locally, and only its first
                        // element is updated and written back.
                        val meeting = meetingRecordDao.observeRecord(recordId).blockingFirst()
                        if (meeting.isNotEmpty()) {
                            meeting[0].userConfirmation = Confirmation.CONFIRMED
                            meetingRecordDao.insertRecord(meeting[0])
                        }
                        // The participant row is updated only when one already exists for this
                        // user; no row is created otherwise.
                        val participant = meetingRecordDao.getParticipant(recordId, userId)
                        if (participant != null) {
                            participant.confirmation = Confirmation.CONFIRMED
                            meetingRecordDao.insertParticipant(participant)
                        }
                    } else {
                        // A refusal does not store the answer: it removes the meeting and all of
                        // its participant rows from the local store.
                        meetingRecordDao.deleteRecord(recordId)
                        meetingRecordDao.deleteParticipants(recordId)
                    }
                }
        }
    }
}
