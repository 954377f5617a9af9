/*
 * Runs one of three suspend jobs, with kind choosing the job: 0 saves the applications pass from
 * the form fields, 1 confirms a meeting and refreshes its records, and any other kind loads
 * participant items. It implements suspend (CoroutineScope) -> Unit, so it can be handed to
 * launch. The two secondary constructors fix kind for their screens.
 * ApplicationsViewModel.restartJob builds kind 0 with isRetry as notify and onCancel as argument.
 */
package app.applications

import app.meeting.sync.ConfirmRecordViewModel
import app.coroutines2.ParticipantsSelectionViewModel
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import ru.zalvevel.slp.helper.RunOnce

class SyncCoroutine(
    private val kind: Int,
    private val notify: Boolean,
    private val owner: Any,
    private val argument: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Started by the participants screen to load its items. */
    constructor(owner: ParticipantsSelectionViewModel, notify: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(2, notify, owner)

    /** Started by the meeting confirmation screen to refresh its records. */
    constructor(owner: ConfirmRecordViewModel, notify: Boolean, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(1, notify, owner, argument)

    /**
     * The scope is ignored, and the call goes to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> savePass(
                owner = owner as ApplicationsViewModel,
                onCancel = argument as () -> Unit
            )
            1 -> refreshRecords(
                owner = owner as ConfirmRecordViewModel,
                argument = argument as String?
            )
            else -> loadItems(owner = owner as ParticipantsSelectionViewModel)
        }
    }

    private suspend fun savePass(owner: ApplicationsViewModel, onCancel: () -> Unit) {
        try {
            if (notify) {
                // restartJob cancels the previous syncJob before launching a new one. So when
                // notify is set, calls made less than a second apart cancel the pending delay, and
                // only the last one saves.
                delay(timeMillis = 1000)
            }

            owner.pass.reason = owner.statusQuery.value
            owner.pass.company = owner.numberQuery.value
            owner.pass.datetime = owner.nextSync.value!!

            owner.applicationsDao.insertPass(owner.pass)
        } catch (e: Throwable) {
            // A cancellation, such as a restart during the delay, is not logged.
            if (e !is CancellationException) {
                Timber.d(e)
            }
        } finally {
            // Runs after a save, a failure or a cancellation alike.
            onCancel()
        }
    }


        private suspend fun refreshRecords(owner: ConfirmRecordViewModel, argument: String?) {
            owner.progressLive.value = true

            try {
                owner.meetingApi.confirmMeeting(owner.recordId, notify, argument).await()
                // A refresh failure is only logged, so the message is still shown once the
                // confirmation itself has succeeded.
                try {
                    owner.meetingRepository.refreshRecords()
                } catch (e: Throwable) {
                    Timber.d(e)
                }

                owner.messageLive.value = RunOnce()
            } catch (e: Throwable) {
                // When the confirmation fails, handleError receives the error and messageLive is
                // not set.
                owner.handleError(e, true, true)
            } finally {
                owner.progressLive.value = false
            }
        }

    private suspend fun loadItems(owner: ParticipantsSelectionViewModel) {
        try {
            // Queries shorter than three characters are sent as an empty string.
            val query = owner.searchQuery.takeIf { it.length >= 3 } ?: ""
            owner.itemsLiveData.value = owner.dispatchers.y(
                owner.departmentUuid,
                owner.withGroups,
                owner.meetingId,
                query,
                ParticipantsSelectionViewModel.selectedUuids
            )
            // Only calls made with notify emit the event, and they do so only after the items have
            // been set.
            if (notify) {
                owner.eventsLiveData.value = RunOnce()
            }
        } catch (e: Throwable) {
            if (e !is CancellationException) {
                Timber.d(e)
            }
        }
    }
}
