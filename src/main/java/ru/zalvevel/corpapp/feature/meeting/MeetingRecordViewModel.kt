/*
 * Drives the screen for one meeting record: it streams the stored record and participant list into
 * LiveData, starts network refreshes that rewrite those stores, and sends a confirmation or a
 * decline of the meeting. Data moves one way: the updaters write, and the observed streams from
 * loadProfile and loadParticipants push the new values to the UI. Every Rx chain here subscribes
 * on ioScheduler, observes on uiScheduler and is registered through addDisposable. Dialogs go out
 * through mutableClearEvent, and one-shot signals go out as ContentEvent or EmptyEvent wrappers.
 * The profile field is set only once findProfile emits, and the decline dialog's yes handler reads
 * it.
 */
package ru.zalvevel.corpapp.feature.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecord
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * meetingId is supplied at creation through AssistedFactory; the other parameters come from
 * injection.
 */
class MeetingRecordViewModel @AssistedInject constructor(
    @Assisted private val meetingId: Long,
    private val participantSource: ParticipantsItemsSource,
    private val recordsUpdater: MeetingRecordsUpdater,
    private val participantsUpdater: MeetingParticipantsUpdater,
    private val meetingConfirmator: MeetingConfirmator,
    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val meetingRecordDao: MeetingRecordDao,
    private val profileDao: ProfileDao,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : AppBaseViewModel() {

    /**
     * Assigned inside loadProfile before the record stream starts; showRequestDialog reads
     * isManager from it.
     */
    private lateinit var profile: Profile

    private val recordLive = MutableLiveData<MeetingRecord>()
    private val participantsLive = MutableLiveData<List<ParticipantItem>>()
    private val refreshingLive = MutableLiveData<Boolean>()
    /**
     * Carries a callback instead of data: the observer calls it with a reason string, which runs
     * confirm(false, reason).
     */
    private val confirmEvent = MutableLiveData<ContentEvent<(reason: String) -> Unit>>()
    private val profileEvent = MutableLiveData<ContentEvent<String>>()
    /**
     * Fires when the stored record list is empty, after each records refresh started by confirm
     * (whether it succeeds or fails), and from emitMessage.
     */
    private val messageEvent2 = MutableLiveData<EmptyEvent>()

    /**
     * The local streams subscribe first so cached data shows at once; loading is set true before
     * the participant update, whose doFinally sets it back to false.
     */
    init {
        loadProfile()
        loadParticipants()
        mutableLoading.value = true
        updateParticipants()
    }

    private fun loadParticipants() {
        addDisposable(
            participantSource.loadParticipants(meetingId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { participantsLive.value = it },
                    { Timber.d(it) }
                )
        )
    }

    private fun loadProfile() {
        addDisposable(
            profileDao.findProfile().flatMapPublisher {
                profile = it
                meetingRecordDao.observeRecord(meetingId)
            }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        // observeRecord yields a list and only its first element is shown; an
                        // empty list fires messageEvent2 instead.
                        if (it.isNotEmpty()) recordLive.value = it[0]
                        else messageEvent2.value = EmptyEvent()
                    },
                    { Timber.d(it) }
                )
        )
    }

    private fun refreshRecords() {
        addDisposable(
            recordsUpdater.refreshRecords()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doFinally {
                    // doFinally runs on both success and error, so the loading state that confirm
                    // started is always cleared here.
                    mutableLoading.value = false
                    messageEvent2.value = EmptyEvent()
                }
                .subscribe({},
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    private fun updateEmployers() {
        addDisposable(
            employersUpdater.updateEmployers()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    // Errors reach handleError first, then the subscriber's log.
                    handleError(it, false)
                }
                .doOnSubscribe {
                    // Loading is shown only while the employee update runs.
                    mutableLoading.value = true
                }
                .doFinally {
                    mutableLoading.value = false
                }
                .subscribe(
                    {
                        // The worker is enqueued only after a successful update.
                        employersUpdateWorker.enqueue()
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    private fun updateParticipants() {
        addDisposable(
            participantsUpdater.updateParticipants(meetingId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    handleError(it, false)
                }
                .doFinally {
                    // Clears both the loading state set in init and the refreshing state set by
                    // refreshAll.
                    mutableLoading.value = false
                    refreshingLive.value = false
                }
                .subscribe({},
                    { Timber.d(it) }
                )
        )
    }

    /**
     * A null reason is sent for a plain confirmation or decline; showRequestDialog passes a reason
     * only on its reason path.
     */
    private fun confirm(confirmed: Boolean, reason: String? = null) {
        addDisposable(
            meetingConfirmator.confirmMeeting(meetingId, confirmed, reason)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    mutableLoading.value = true
                }
                .doOnError {
                    handleError(it, false)
                }
                .subscribe({
                    // Loading stays true on success because refreshRecords clears it when the
                    // records fetch ends.
                    refreshRecords()
                },
                    {
                        // This chain has no doFinally, so the error path has to clear loading
                        // itself.
                        mutableLoading.value = false
                        Timber.d(it)
                    })
        )
    }

    private fun updateRecordsAndParticipants() {
        // andThen runs the steps in order: participants update only after the records refresh
        // completes, and a records failure skips them.
        addDisposable(
            recordsUpdater.refreshRecords()
                .andThen(participantsUpdater.updateParticipants(meetingId))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    handleError(it, false)
                }
                .doFinally {
                    mutableLoading.value = false
                    refreshingLive.value = false
                }
                .subscribe({},
                    { Timber.d(it) }
                )
        )
    }

    fun getParticipants(): LiveData<List<ParticipantItem>> = participantsLive
    fun getMessageEvent2(): LiveData<EmptyEvent> = messageEvent2
    fun getProfileEvent(): LiveData<ContentEvent<String>> = profileEvent

    fun openProfile(userId: String) {
        // A contactsLastUpdated of zero is read as contacts never loaded; the dialog then offers
        // to run updateEmployers.
        if (employeesStorage.contactsLastUpdated != 0L) {
            profileEvent.value = ContentEvent(userId)
        } else {
            mutableClearEvent.value = DialogData(
                title = stringResources.getString(R.string.contacts_not_loaded),
                message = stringResources.getString(R.string.would_you_like_to_confirm),
                onYesClicked = {
                    updateEmployers()
                },
            )
        }
    }

    fun getConfirmEvent(): LiveData<ContentEvent<(String) -> Unit>> = confirmEvent
    fun getRecord(): LiveData<MeetingRecord> = recordLive
    fun getRefreshing(): LiveData<Boolean> = refreshingLive

    fun refreshAll() {
        // Reset to false in the doFinally of updateRecordsAndParticipants.
        refreshingLive.value = true
        updateRecordsAndParticipants()
    }

    fun emitMessage() {
        messageEvent2.value = EmptyEvent()
    }

    fun showConfirmDialog() {
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.meeting_confirm_confirmation),
            message = stringResources.getString(R.string.would_you_like_to_confirm),
            onYesClicked = {
                confirm(true)
            },
        )
    }

    fun showRequestDialog() {
        mutableClearEvent.value = DialogData(
            title = stringResources.getString(R.string.meeting_request_confirmation),
            message = stringResources.getString(R.string.would_you_like_to_confirm),
            onYesClicked = {
                if ((profile.isManager || recordLive.value?.declineReasonRequired != true) &&
                    !userStorage.getIsPrivilegedUser()
                ) {
                    confirm(false)
                } else {
                    confirmEvent.value = ContentEvent { reason -> confirm(false, reason) }
                }
            }
        )
    }

    /**
     * Dagger generates an implementation that passes meetingId in at runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(meetingId: Long): MeetingRecordViewModel
    }

    companion object {
        /**
         * The factory ignores modelClass and always builds MeetingRecordViewModel, so callers must
         * ask for that class.
         */
        fun provideFactory(
            factory: AssistedFactory,
            meetingId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
                meetingId = meetingId
            ) as T
        }
    }
}
