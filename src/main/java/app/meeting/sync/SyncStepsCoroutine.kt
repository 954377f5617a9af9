package app.meeting.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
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
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> viewModel.syncSteps0()
        1 -> viewModel.syncSteps1()
        2 -> viewModel.syncSteps2()
        else -> viewModel.syncSteps3()
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps0() {
    val repository = participantsRepository
    // collect suspends while the flow emits; it returns only when the flow completes or the
    // coroutine is cancelled.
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
        meetingRecordSource.downloadEmployers().await()
        meetingSource.update()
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
        // Records refresh first; if it throws, participants are not fetched.
        meetingRepository.refreshRecords()
        confirmRecordRepository.refreshParticipants(recordId)
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        // Runs on every exit, so the indicator is cleared after errors too.
        progressLive.value = false
    }
}
