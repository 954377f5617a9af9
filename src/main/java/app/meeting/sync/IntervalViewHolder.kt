package app.meeting.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * The coroutine MeetingRecordChangedReceiver launches for a changed meeting (kind 0): the stored
 * meetings are refreshed, then the participants of that meeting. The other kinds of the merged
 * lambda are the tasks left in SyncTaskCoroutine.kt.
 */
internal class IntervalViewHolder(
    private val receiver: MeetingRecordChangedReceiver,
    private val recordId: Long,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = task0(receiver, recordId)
}

private suspend fun task0(receiver: MeetingRecordChangedReceiver, recordId: Long) {
    // Failures are only logged; a failed records refresh skips the participants refresh.
    try {
        receiver.meetingConfirmSync.refreshRecords()
        receiver.confirmParticipantsSync.refreshParticipants(recordId)
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
