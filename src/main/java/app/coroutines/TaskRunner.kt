package app.coroutines

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.di.viewmodels.MeetingViewModel
import app.disease.SuspendDispatcher
import app.employers.EmployersGroup
import app.fakeuser.FakeUserSelectionViewModel
import app.meeting3.DeleteRoomJob
import app.meeting3.RoomsViewModel
import app.sessions.SessionsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment
import ru.zalvevel.slp.helper.OneShotValue
import schedule2.ShiftsRecordsViewModel

/**
 * A confirmed action, run as a dialog's positive action or posted to a view; kind picks it:
 * 3 deletes the shift record (SessionsCoroutine 4), 10 opens the employers list of the group
 * clicked in the search, 11 switches to the chosen fake user (SuspendDispatcher 6), 20 reopens the
 * meeting link editor with the rejected link, 24 deletes the meeting room.
 */
class TaskRunner(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any, Runnable {

    override fun run() {
        invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            3 -> {
                val viewModel = first as ShiftsRecordsViewModel
                viewModel.viewModelScope.launch { SessionsCoroutine(viewModel, second as CalsaZoRecord, null, 4).invoke(this) }
            }
            10 -> {
                val fragment = first as EmployersSearchFragment
                val navController = NavHostFragment.findNavController(fragment)
                // Only while the search is on top, so a repeated post navigates once.
                if (navController.currentDestination?.id == R.id.employersSearchFragment) {
                    val args = Bundle()
                    args.putString("groupId", (second as EmployersGroup).id)
                    args.putBoolean("isFromSearch", true)
                    navController.navigate(R.id.action_employersSearchFragment_to_employersFragment, args)
                }
            }
            11 -> {
                val viewModel = first as FakeUserSelectionViewModel
                viewModel.viewModelScope.launch(block = SuspendDispatcher(viewModel, second as String, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            // RecordActionHandler kind 5 observes errors and opens the link editor with the text.
            20 -> (first as MeetingViewModel).errors.j(OneShotValue(second as String))
            24 -> {
                val viewModel = first as RoomsViewModel
                viewModel.viewModelScope.launch { DeleteRoomJob(viewModel, second as MeetingResp.Room).run() }
            }
        }
        return Unit
    }
}
