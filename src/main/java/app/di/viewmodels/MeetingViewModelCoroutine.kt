package app.di.viewmodels

import app.di2.AppBase
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import timber.log.Timber

class MeetingViewModelCoroutine(private val viewModel: MeetingViewModel) {
    suspend fun run() {
        val repo = viewModel.confirmMeetingDao
        val dao = viewModel.meetingDao
        val meetingId = viewModel.meetingId
        viewModel.loadingState.value = true
        try {
            // The server record is deleted first, so if that request fails the local rows stay in
            // place and the error goes to handleError.
            viewModel.meetingApi.deleteRecord(recordId = meetingId)
            dao.delete(meetingId)
            dao.deleteEmployees(meetingId)
            // Local confirmation cleanup is best effort; failures are only logged
            try {
                repo.deleteRecord(meetingId)
                repo.upsertParticipant(meetingId)
            } catch (e: Throwable) {
                Timber.d(e)
            }
            viewModel.alertState.value = OneShotValue(AppBase.appHelper.getString(R.string.meeting_action_done))
            viewModel.finishEvent.value = RunOnce()
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            // Progress is cleared whether the delete succeeds, fails or is cancelled.
            viewModel.loadingState.value = false
        }
    }
}
