package app.di.viewmodels

import app.di2.AppBase
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import timber.log.Timber

/** The record screen's jobs on its view model: kind 1 deletes the record (run), kind 3 is the swipe refresh. */
class MeetingViewModelCoroutine(
    private val viewModel: MeetingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            // Reloads the record and the participants with their job titles.
            ConfirmMeetingViewModelCoroutine(viewModel).run()
            viewModel.fillJobTitles()
        } else {
            run()
        }
    }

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
