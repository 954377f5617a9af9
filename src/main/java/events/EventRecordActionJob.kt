/*
 * Runs one event-record action as a suspend function of a CoroutineScope, choosing by kind whether
 * to join, subscribe to notifications or cancel participation. It raises the view model's loading
 * flag, calls the matching events API, sets the matching flag on the event held in currentEvent,
 * and stores that event through eventsDao. It then posts a success alert and an update signal. Any
 * throwable goes to the view model's error handler.
 */
package events

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.b4_2
import app.flow2.DialogData
import util.ErrorFactory as ApiErrors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.events_records.Event
import ru.zalvevel.corpapp.core.network.api.events_records.EventRecordActionReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

// kind 0: take part in the event, 1: subscribe to notifications, other: cancel participation
class EventRecordActionJob(
    private val viewModel: EventsViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; only viewModel and kind are forwarded.
     */
    constructor(viewModel: EventsViewModel, continuation: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true

        try {
            if (kind == 0) {
                viewModel.dateFormatter.update()
                // Awaited, so the free-places check below reads the event as currently stored.
                viewModel.currentEvent.value = viewModel.eventsDao.getEventById(viewModel.eventUuid)
            }

            // Without a user id this throws before any request, so the catch below hands it to
            // handleError.
            val userId = viewModel.userStorage.userId
                ?: throw ApiErrors.create(401, 4, "userId==null")

            // A null currentEvent makes this cast throw, which is also routed to handleError.
            val event = viewModel.currentEvent.value as Event
            if (kind != 0) {
                val request = EventRecordActionReq(userId, viewModel.eventUuid)
                // Every kind other than 0 and 1 cancels participation.
                if (kind != 1) {
                    viewModel.eventsApi.unsubscribeOnEvent(req = request)
                    event.isParticipate = false
                } else {
                    viewModel.eventsApi.subscribeOnNotify(req = request)
                    event.isSubscription = true
                }
            } else if (event.freePlaces <= 0) {
                val title = b4_2.C().a(R.string.error)
                val message = b4_2.C().a(R.string.events_records_no_free_places_error)
                viewModel.error.value = DialogData(message, title, 0, null, null, null, null, null, 1020)
                // Returning inside try still runs finally, so loading is cleared, while the event
                // is not stored and no success is shown.
                return
            } else {
                val request = EventRecordActionReq(userId, viewModel.eventUuid)
                viewModel.eventsApi.subscribeOnEvent(req = request)
                event.isParticipate = true
            }

            // Reached only after the API call returned without throwing, so the stored flag
            // follows the server.
            viewModel.eventsDao.insertEvent(event)
            viewModel.alertState.value = OneShotValue(b4_2.C().a(R.string.success_action))
            viewModel.updateState.value = RunOnce()
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            viewModel.loading.value = false
        }
    }
}
