/*
 * Drives a meeting record's participant editing screen. On creation it starts
 * ConfirmMeetingViewModelCoroutine and separately loads the participants with job titles. After
 * that, it refreshes the scheduler's meetings and copies the fresh confirmation state onto the
 * shown participants. toggleEmployee drops a participant from the list and queues the change in
 * addedEmployees or removedEmployees. completeMeeting sends those queues to
 * meetingApi.updateParticipants, and showUnsavedDialog asks before leaving with queued changes.
 * The screen observes savingState, loadingState, alertState and finishEvent to show progress,
 * messages and closing.
 */
package app.di.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseErrorHandler
import app.di2.AppBase
import app.employers.Employee
import app.employers.EmployersRepository
import app.flow2.DialogData
import meeting.MeetingRepository2
import app.draberel.registerLifecycleHelper as sendEvent
import app.meeting.MeetingConfirmDao
import app.meeting.MeetingParticipant
import app.meeting.MeetingRecord
import app.meeting.MeetingRecordDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.meeting.ParticipantsReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import timber.log.Timber

class MeetingViewModel(
    record: Long,
    selectedDateParam: Long?,
    val scheduler: MeetingRepository2,
    val meetingApi: MeetingApi,
    val meetingDao: MeetingRecordDao,
    val confirmMeetingDao: MeetingConfirmDao,
    val employeeDao: EmployersRepository
): BaseErrorHandler() {

    val meetingId = record
    /**
     * When not null, every refresh here calls scheduler.fetchMeetingsByDate with it; otherwise it
     * calls fetchMeetingsForUser.
     */
    val deadline = selectedDateParam
    /**
     * Insertion-ordered sets, so duplicate requests collapse and the lists sent to the API keep
     * toggle order; contains and remove depend on EmployeeReq equality.
     */
    val addedEmployees = LinkedHashSet<EmployeeReq>()
    val removedEmployees = LinkedHashSet<EmployeeReq>()

    /**
     * True only while the initial refresh in init runs; savingStateView exposes it read-only.
     */
    val savingState = MutableLiveData<Boolean>()
    val savingStateView: LiveData<Boolean> = savingState

    val stateData = MutableLiveData<Any>()

    val participants = MutableLiveData<List<MeetingParticipant>>()

    /** The meeting record the screen shows; its decline-reason switch is saved by LoadingCoroutine kind 4. */
    @JvmField
    internal val recordLiveData = MutableLiveData<MeetingRecord>()

    /** A rejected link's text (OneShotValue<String>): the record screen reopens the link editor with it. */
    @JvmField
    val errors = i0_2()

    val loadingState6 = MutableLiveData<Boolean>()

    /**
     * Set after a successful save or delete, or when leaving with nothing pending.
     */
    val finishEvent = MutableLiveData<RunOnce>()

    init {
        viewModelScope.launch {
            ConfirmMeetingViewModelCoroutine(this@MeetingViewModel).run()
        }

        // The nested launch starts only after fillJobTitles returns, so the merge below works on
        // the list fillJobTitles has just published.
        viewModelScope.launch {
            fillJobTitles()
            viewModelScope.launch {
                savingState.value = true
                try {
                    val dl = deadline
                    if (dl != null){
                        scheduler.fetchMeetingsByDate(dl)
                    } else scheduler.fetchMeetingsForUser()

                    val loadedEmployees = meetingDao.getMeetingEmployees(meetingId) as List<MeetingParticipant>
                    // If participants is still null (fillJobTitles failed early), arr starts
                    // empty, nothing matches, and an empty list is published.
                    val arr = participants.value?.toMutableList() ?: ArrayList()
                    // Copy the fresh confirmation state onto the participants already shown
                    for (employer in loadedEmployees){
                        // A loaded row updates a shown one only when both recordId and userId
                        // match; unmatched rows are ignored, not added.
                        val local = arr.find { x->x.recordId == employer.recordId && x.userId == employer.userId }
                        if (local != null){
                            local.confirmation = employer.confirmation
                            local.declineReason = employer.declineReason
                        }
                    }
                    participants.value = arr
                } catch (e: Throwable){
                    handleError(e, true, true)
                } finally {
                    // Runs on success and failure alike, so the saving indicator never stays on.
                    savingState.value = false
                }
            }
        }
    }

    suspend fun fillJobTitles(){
        try {
            val meetingId1 = meetingId
            val arr = meetingDao.getMeetingEmployees(meetingId1) as List<MeetingParticipant>
            for (employee in arr){
                // If the employee lookup completes with no value, awaitSingleOrNull gives null and
                // the title falls back to "<job_title>".
                employee.jobTitle = (employeeDao.fetchEmployer(employee.userId).awaitSingleOrNull() as Employee?)?.position ?: "<job_title>"
                // The record's creator is the owner, whose status the participants list hides.
                employee.isOwner = employee.userId == recordLiveData.value?.creatorUuid
            }
            participants.value = arr
        }catch (e: Throwable){
            // Errors are swallowed, so participants keeps its previous value; only
            // non-cancellation errors are logged.
            if (e !is CancellationException) Timber.d(e)
        }
    }

    /**
     * The dialog appears only while there are pending changes. Yes saves them, and the no button
     * closes without saving.
     */
    fun showUnsavedDialog(){
        val addedCount = addedEmployees.size
        val removedCount = removedEmployees.size
        // For example, zero added and one removed shows the dialog; zero and zero closes straight
        // away.
        if (addedCount != 0 || removedCount != 0){
            val manager = AppBase.appHelper
            val title = manager.getString(R.string.attention)
            val message = manager.getString(R.string.meeting_not_saved_record_confirmation)
            val yesBtn = manager.getString(R.string.save)
            val noBtn = manager.getString(R.string.meeting_dont_save)
            // The first lambda (save) starts completeMeeting, which finishes only after a
            // successful request; the second closes immediately and discards the queues.
            updateState.value = DialogData(
                message,
                title,
                0,
                null,
                yesBtn,
                noBtn,
                {
                    completeMeeting()
                },
                {
                    finishEvent.value = RunOnce()
                },
                0
            )
        } else finishEvent.sendEvent()
    }

    fun toggleEmployee(employee: MeetingParticipant){
        val employee1 = EmployeeReq(employee.userId,
            employee.username,
            employee.barcode
        )
        // With no participant list loaded yet, the toggle does nothing and neither queue changes.
        participants.value?.let { arr ->
            val list = arr.toMutableList()
            // Removes every shown row with that userId.
            list.removeIf { e -> e.userId == employee1.userId }
            participants.value = list
            // Toggling someone queued as added only cancels that addition; anyone else is queued
            // for deletion on save.
            if (addedEmployees.contains(employee1)){
                addedEmployees.remove(employee1)
            } else {
                removedEmployees.add(employee1)
            }
        }
    }

    fun completeMeeting(){
        // With nothing queued, the screen shows the done message and closes without a network
        // call.
        if (removedEmployees.isEmpty() && addedEmployees.isEmpty()){
            alertState.value = OneShotValue(
                AppBase
                    .appHelper
                    .getString(R.string.meeting_action_done))
            finishEvent.sendEvent()
            return
        }
        viewModelScope.launch {
            loadingState.value = true
            try {
                // If this request throws, the refresh and finish are skipped and handleError
                // reports it instead.
                meetingApi.updateParticipants(req = ParticipantsReq(
                    recordId = meetingId,
                    deleteList = removedEmployees.toList(),
                    addList =addedEmployees.toList()
                ))
                // A failed refresh is only logged, so a saved change still counts as done and the
                // screen closes.
                try {
                    val d = deadline
                    if (d != null)
                        scheduler.fetchMeetingsByDate(d)
                    else scheduler.fetchMeetingsForUser()
                } catch(e: Throwable){
                    Timber.d(e)
                }
                alertState.value = OneShotValue(
                    AppBase
                        .appHelper
                        .getString(R.string.meeting_action_done))
                finishEvent.value = RunOnce()
            } catch (e: Throwable){
                handleError(e, true, true)
            } finally {
                // Clears the loading flag after success, failure or cancellation.
                loadingState.value = false
            }
        }
    }

}
