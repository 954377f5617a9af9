/*
 * Runs one of several view-model loading jobs as a suspend function of a CoroutineScope. kind
 * picks the job, target is the object it acts on, and flag is a per-job switch. Most jobs share
 * one shape: set a progress indicator, call a repository or API, then set a success or error
 * state. In those jobs flag chooses which indicator is driven or how errors are reported. Only the
 * token fetch returns a real result; every other job returns Unit.
 */
package zenvonia

import app.applications2.ApplicationsViewModel
import app.base.ui.BaseErrorHandler as BaseViewModel
import course.ui.CourseViewModel
import app.query.e0_2
import app.query.m0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.taxi.db.HandleState as g0_2
import ru.zalvevel.slp.network.LoadState
import app.di.viewmodels.MeetingViewModel as FoodRecordViewModel
import app.meeting.records.RecordsViewModel
import app.auth.AuthInterceptor
import app.coroutines2.ParticipantsSelectionViewModel
import ru.zalvevel.corpapp.core.network.api.meeting.NeedReasonOfAbsenceReq
import app.model.Application2
import app.model.FileData
import app.text3.s0_2
import timber.log.Timber

class LoadingCoroutine(
    val target: Any,
    val flag: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Takes the view model first and forwards it as target, so flag and target swap places
     * compared with the primary constructor.
     */
    constructor(flag: Boolean, viewModel: BaseViewModel, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(viewModel, flag, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // kind must match the target's type, or the cast throws ClassCastException; any value
        // outside 0 to 6 falls through to loadPainter.
        return when (kind) {
            0 -> refreshGroups(target as GroupsViewModel)
            1 -> loadPendingApplications(target as ApplicationsViewModel)
            2 -> loadCourse(target as CourseViewModel)
            3 -> loadParticipants(target as ParticipantsSelectionViewModel)
            4 -> loadFoodRecords(target as FoodRecordViewModel)
            5 -> loadRecords(target as RecordsViewModel)
            6 -> fetchToken(target as AuthInterceptor)
            else -> loadPainter(target as s0_2)
        }
    }

    private suspend fun refreshGroups(viewModel: GroupsViewModel) {
        // flag picks the indicator: the refreshing boolean when set, loadState otherwise, and that
        // same one is reset on both success and failure.
        if (flag) {
            viewModel.refreshing.value = true
        } else {
            viewModel.loadState.value = LoadState.PROGRESS
        }
        try {
            viewModel.savedStateHandle.syncGroups()
            if (flag) {
                viewModel.refreshing.value = false
            } else {
                viewModel.loadState.value = LoadState.SUCCESS
            }
        } catch (e: Throwable) {
            // handleError runs before the indicator is cleared.
            viewModel.handleError(e, true, true)
            if (flag) {
                viewModel.refreshing.value = false
            } else {
                viewModel.loadState.value = LoadState.ERROR
            }
        }
    }

    private suspend fun loadPendingApplications(viewModel: ApplicationsViewModel) {
        // detailsLiveData must already hold a value, or the cast throws.
        val uuid = (viewModel.detailsLiveData.value as Application2).uuid
        // The unchecked cast assumes getFiles yields FileData items.
        val pendingItems = viewModel.mApplicationsDao.getFiles(uuid) as List<FileData>
        if (viewModel.isProfile()) {
            // A profile list gets one FileData.EMPTY entry ahead of the stored files, so 2 files
            // give 3 items.
            viewModel.pendingItemsLiveData.value = listOf(FileData.EMPTY) + pendingItems
        } else {
            viewModel.pendingItemsLiveData.value = pendingItems
        }
        // With flag set, submission runs only after the pending list has been published.
        if (flag) {
            viewModel.submitPendingApplications()
        }
    }

    private suspend fun loadCourse(viewModel: CourseViewModel) {
        try {
            if (!flag) {
                viewModel.progressState2.value = LoadState.PROGRESS
            }
            // Details are stored before the flag check, so they are set whether or not flag is
            // true.
            val details = viewModel.simaTeamApi.getCourseDetails(viewModel.courseId)
            viewModel.detailsLiveData.value = details
            // With flag set, progressState2 is never touched, on success or on error.
            if (flag) {
                return
            }
            withContext(Dispatchers.IO) {
            }
            viewModel.progressState2.value = LoadState.SUCCESS
        } catch (e: Throwable) {
            if (!flag) {
                viewModel.progressState2.value = LoadState.ERROR
            }
            // Errors are only logged here and never passed to handleError, in either mode.
            Timber.d(e)
        }
    }

    private suspend fun loadParticipants(viewModel: ParticipantsSelectionViewModel) {
        // Here flag controls both the loadingState indicator and error routing: when set, errors
        // go to handleError; when unset, they are only logged and no indicator changes.
        if (flag) {
            viewModel.loadingState.value = true
        }
        try {
            viewModel.repositories.syncGroups()
            // Items load only after syncGroups completes; a failure in either one skips to the
            // catch.
            ParticipantsSelectionViewModel.loadItems(viewModel)
            if (flag) {
                viewModel.loadingState.value = false
            }
        } catch (e: Throwable) {
            if (flag) {
                viewModel.loadingState.value = false
                viewModel.handleError(e, true, true)
            } else {
                Timber.d(e)
            }
        }
    }

    private suspend fun loadFoodRecords(viewModel: FoodRecordViewModel) {
        try {
            try {
                viewModel.loadingState.value = true
                // flag is the switch value sent to the server; on failure the meeting's
                // declineReasonRequired is set to its opposite.
                val request = NeedReasonOfAbsenceReq(flag)
                viewModel.meetingApi.saveNeedReasonOfAbsence(viewModel.meetingId, req = request)
                // A null recordLiveData value throws here after the server call has already
                // succeeded, and the catch handles it like any other error.
                viewModel.meetingDao.syncAll(listOf(viewModel.recordLiveData.value!!))
            } catch (e: Throwable) {
                viewModel.handleError(e, true, true)
                // revert the switch to its previous state
                val meeting = viewModel.recordLiveData.value
                if (meeting != null) {
                    meeting.declineReasonRequired = !flag
                }
                // Reassigning the same object pushes the in-place field change out through
                // recordLiveData.
                viewModel.recordLiveData.value = viewModel.recordLiveData.value
            }
        } finally {
            // The finally clears loadingState on every path, including when handleError itself
            // throws.
            viewModel.loadingState.value = false
        }
    }

    private suspend fun loadRecords(viewModel: RecordsViewModel) {
        // Same indicator rule as refreshGroups, with fetchMeetingsForUser as the work.
        if (flag) {
            viewModel.refreshing.value = true
        } else {
            viewModel.loadState.value = LoadState.PROGRESS
        }
        try {
            viewModel.repository.fetchMeetingsForUser()
            if (flag) {
                viewModel.refreshing.value = false
            } else {
                viewModel.loadState.value = LoadState.SUCCESS
            }
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
            if (flag) {
                viewModel.refreshing.value = false
            } else {
                viewModel.loadState.value = LoadState.ERROR
            }
        }
    }

    private suspend fun fetchToken(interceptor: AuthInterceptor): Any? {
        // get() is called on every invocation to obtain the provider; flag is passed straight to
        // fetchAccessToken, and its result is what invoke returns.
        val provider = interceptor.mainTokenProviderWrapper.get()
        return provider.fetchAccessToken(flag)
    }

    private fun loadPainter(viewModel: s0_2) {
        var selectedText: e3.g_2? = null
        // When m0_2.c returns true for viewModel.n().b, nothing happens: selectedText stays null
        // and the final block is skipped.
        if (!m0_2.c(viewModel.n().b)) {
            selectedText = com.bumptech.glide.e_2.w(viewModel.n())
            // The flag steps run only inside the same check, after selectedText has been computed.
            if (flag) {
                val end = m0_2.e(viewModel.n().b)
                val value = s0_2.e(viewModel.n().a, e0_2.b(end, end))
                viewModel.c.h(value)
                viewModel.q(g0_2.None)
            }
        }
        if (selectedText != null) {
            val clipboard = viewModel.g
            // A null g skips the hand-off even when selectedText was set.
            if (clipboard != null) {
                (clipboard as u2.h_2).a(e0.c_2.a(selectedText))
            }
        }
    }
}
