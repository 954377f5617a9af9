package app.di.viewmodels

import app.gym.DaoAction
import app.meeting.MeetingRecord
import util.AppHelpers

/** Loads the record the meeting screen shows (DaoAction 13 reads it by id) into recordLiveData; null when it is not stored. */
class ConfirmMeetingViewModelCoroutine(private val viewModel: MeetingViewModel) {
    suspend fun run() {
        val dao = viewModel.meetingDao
        viewModel.recordLiveData.value =
            AppHelpers.runDbQueryWithContext(dao.database, DaoAction(13, viewModel.meetingId), true, false) as MeetingRecord?
    }
}
