/*
 * Runs the confirm-record screen's sync jobs as suspend lambdas acting on a
 * ConfirmRecordViewModel. Job 0 collects a Room flow of the record's participants. It maps each
 * emitted list to ParticipantItems and stores the result in participantsLive. Jobs 1 to 3 set
 * progressLive to true and run their network calls in order. Any Throwable goes to handleError,
 * and progressLive is reset to false in finally, whether the calls succeed or fail.
 */
package app.meeting.sync

import androidx.room.coroutines.createFlow
import app.meeting.ConfirmParticipant
import app.meeting.MeetingConfirmDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import records.QueryFunction
import kotlinx.coroutines.rx2.await

/**
 * The view model's four sync jobs, picked by kind: 0 follows the participants, 1 reloads the
 * record and settings, 2 refreshes the participants, 3 refreshes the records and then the
 * participants.
 */
class SyncStepsCoroutine(
    private val viewModel: ConfirmRecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only 0, 1 and 2 are matched explicitly, so a kind of 3, 7 or -1 all run syncSteps3.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.syncSteps0()
        1 -> viewModel.syncSteps1()
        2 -> viewModel.syncSteps2()
        else -> viewModel.syncSteps3()
    }
}

/**
 * collect keeps suspending while the Room flow stays open, so this job ends only when its scope is
 * cancelled or the flow fails.
 */
private suspend fun ConfirmRecordViewModel.syncSteps0() {
    val repository = this
    repository.meetingConfirmRecordDao.participantsFlow(
        recordId = recordId,
    ).map { participants ->
        repository.toParticipantItems(participants)
    }.collect { participants ->
        onParticipantsChanged(participants)
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps1() {
    progressLive.value = true

    try {
        // await suspends until the Rx download finishes. If it fails, meetingSource.refresh is
        // skipped and the error goes to handleError.
        meetingRecordSource.downloadEmployers().await()
        meetingSource.refresh()
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        progressLive.value = false
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps2() {
    progressLive.value = true

    try {
        confirmRecordRepository.refreshParticipants(recordId)
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        progressLive.value = false
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps3() {
    progressLive.value = true

    try {
        // Records are refreshed before participants. If refreshRecords throws, refreshParticipants
        // is never called.
        meetingRepository.refreshRecords()
        confirmRecordRepository.refreshParticipants(recordId)
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        progressLive.value = false
    }
}

// A record's participants, read again whenever meeting_confirm_participants changes (QueryFunction kind 1).
@Suppress("UNCHECKED_CAST")
private fun MeetingConfirmDao.participantsFlow(recordId: Long): Flow<List<ConfirmParticipant>> =
    createFlow(database, false, arrayOf("meeting_confirm_participants")) { QueryFunction(recordId, this, 1).invoke(t6.a_2.wrap(it)) as List<ConfirmParticipant> }

// A participant can be opened only while the contacts are available.
private fun ConfirmRecordViewModel.toParticipantItems(participants: List<ConfirmParticipant>): List<ParticipantItem> =
    participants.map { ParticipantItem(it, employeesStorage.contactsState.value as Boolean) }

private fun ConfirmRecordViewModel.onParticipantsChanged(items: List<ParticipantItem>) {
    participantsLive.value = items
}
