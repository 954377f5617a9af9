/*
 * Turns the members of the selected item's meeting group into employees, adds them to the view
 * model's selection and then reloads its items; a failure other than cancellation is only logged.
 */
package app.coroutines2

import app.employers.Employee
import app.meeting.MeetingGroupMember
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.rx2.awaitSingleOrNull
import qv.c_2
import timber.log.Timber

/** The suspend lambda ParticipantsSelectionViewModel launches as CardSyncJob(vm, item, null). */
class CardSyncJob(
    val store: ParticipantsSelectionViewModel,
    val params: SelectionItem,
    continuation: Continuation<*>?
) : (Any?, Continuation<Any?>) -> Any? {
    /**
     * Starts run() as a coroutine in the caller's frame with no dispatcher, returning
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        try {
            val participants =
                (store.meetingDao.loadRecord(params.meetingGroup.id)
                    as List<MeetingGroupMember>).map { it.userUuid }
                    .mapNotNull {
                        // Employees are fetched one at a time in member order; a lookup that
                        // completes with no value gives null and that member is skipped.
                        store.employeeDao.fetchEmployer(it).awaitSingleOrNull() as Employee?
                    }

            ParticipantsSelectionViewModel.selectionCallback.invoke(participants)
            ParticipantsSelectionViewModel.selectedUuids.addAll(participants.map { it.id })
            ParticipantsSelectionViewModel.loadItems(store)
        } catch (e: Throwable) {
            // A cancelled job ends quietly; other errors are logged at debug level and not
            // rethrown.
            if (e !is CancellationException) {
                Timber.d(e)
            }
        }
    }
}
