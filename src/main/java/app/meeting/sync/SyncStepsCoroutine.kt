package app.meeting.sync

import com.google.android.gms.internal.measurement.j5_2
import kotlinx.coroutines.flow.map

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
    loading.j(true)

    try {
        j5_2.c(meetingRecordSource.load())
        meetingSource.update()
    } catch (e: Throwable) {
        handleError(
            e = e,
            saveErrorType = true,
            logError = true
        )
    } finally {
        loading.j(false)
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps2() {
    loading.j(true)

    try {
        confirmRecordRepository.refreshParticipants(recordId)
    } catch (e: Throwable) {
        handleError(
            e = e,
            saveErrorType = true,
            logError = true
        )
    } finally {
        loading.j(false)
    }
}

private suspend fun ConfirmRecordViewModel.syncSteps3() {
    loadingLive.j(true)

    try {
        // Records refresh first; if it throws, participants are not fetched.
        meetingRepository.refreshRecords()
        confirmRecordRepository.refreshParticipants(recordId)
    } catch (e: Throwable) {
        handleError(
            e = e,
            saveErrorType = true,
            logError = true
        )
    } finally {
        // Runs on every exit, so the indicator is cleared after errors too.
        loadingLive.j(false)
    }
}
