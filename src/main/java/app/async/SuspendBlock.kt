/*
 * A suspend function value that runs one of many bodies, chosen by the integer kind given at
 * construction, against the receiver passed to invoke. The values captured at construction sit in
 * owner, callback and payload, and each branch casts them to the types it expects, so a kind built
 * with the wrong arguments fails with a ClassCastException when invoked. The branches cover
 * database loads, file uploads, registering a network callback inside a producer, forwarding flows
 * and channels, and a preference write. The result is Unit for most kinds, or the value of the
 * last call where a branch ends in one.
 */
package app.async

import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.actions.UnregisterAction
import app.animation.CloseAction
import app.animation.DbTask
import app.applications3.UploadFile
import app.applications4.CreateForTimeViewModel
import app.callbacks.StateListener
import app.collectors.ForwardingCollector
import app.contacts.EmployersViewModel
import app.flow2.DialogData
import com.google.android.gms.internal.measurement.b4_2
import retrofit2.HttpException
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce
import selectmap.SelectMapViewModel
import app.continuation.MutableUiState
import app.dispatch.StateDispatcher
import app.dispatch2.Adapter
import app.entries.EntryViewModel
import app.entries.data.EntryInput
import app.entries.data.EntryRecord
import app.events.EventTarget
import events.EventsViewModel
import app.meeting.records.RecordsViewModel
import app.orders.FileData
import app.periods.PeriodsHolder
import app.periods.data.PeriodsRepository
import app.prefs.PreferenceWrite
import app.readers.StateReader
import app.sessions.SessionsCoroutine
import app.settings.PreferencesStorage
import app.state.TrackedState
import app.tasks.LaunchedTask
import app.updates.UpdateBlock
import app.viewholder.ComponentHolder
import util.AppHelpers
import app.model.JalraVioCar
import app.model.PassRecord
import app.model.VisitorQuery
import ui.editvisitor.EditVisitorViewModel
import java.io.File
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi

/**
 * Suspend block whose body is chosen by [kind]; [invoke] runs it with the given receiver.
 */
class SuspendBlock(
    private val kind: Int,
    captured0: Any? = null,
    captured1: Any? = null,
) : suspend (Any?) -> Any? {
    /**
     * Set only through the four-argument constructor or the five-argument one that delegates to
     * it, and null otherwise; kinds 4, 5, 8, 10, 11, 13, 29 and the else branch cast it to the
     * type they need.
     */
    private var owner: Any? = null
    private var callback: Any? = captured0
    private var payload: Any? = captured1

    /**
     * Runs the primary constructor first, so callback and payload are set before owner.
     */
    constructor(kind: Int, owner: Any?, captured0: Any?, captured1: Any?) : this(kind, captured0, captured1) {
        this.owner = owner
    }

    /**
     * The forms its callers build it in, as a suspend lambda: the captured values, then the
     * completion (always null here), then the kind.
     */
    constructor(captured0: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured0, null)

    /**
     * The completion argument is dropped; each block runs only in the coroutine that calls invoke.
     */
    constructor(captured0: Any?, captured1: Any?, completion: Continuation<*>?, kind: Int) : this(kind, captured0, captured1)

    constructor(owner: Any?, captured0: Any?, captured1: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, owner, captured0, captured1)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
            // Kind 0 stores the loader's result in the shared ObjectRef, so the code that built
            // the ref reads the value once this block returns.
            0 -> run {
                val holder = callback as Ref.ObjectRef<Any?>
                val loader = payload as DbTask
                holder.element = loader.invoke(receiver)
                Unit
            }

            // Kind 1 runs the block in the receiver scope and settles the deferred with its value
            // or its exception, so everyone awaiting the deferred sees the same outcome;
            // runCatching also catches CancellationException, which then completes the deferred
            // exceptionally instead of propagating.
            1 -> run {
                val scope = receiver as CoroutineScope
                val deferred = callback as CompletableDeferred<Any?>
                val block = payload as suspend CoroutineScope.() -> Any?
                val result = runCatching { block(scope) }
                val error = result.exceptionOrNull()
                if (error == null) {
                    // getOrNull is reached only on success, so a null here is a genuine null
                    // result, not a failure.
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                Unit
            }

            2 -> run {
                val viewModel = callback as RecordsViewModel
                val userKey = payload as String
                // The Boolean from DbTask kind 3, run with the user key on the meeting database,
                // becomes the refreshing flag.
                val refreshed = AppHelpers.runDbQueryWithContext(viewModel.meetingDao.database, DbTask(userKey, 3), true, false) as Boolean
                viewModel.setRefreshing(refreshed)
                val session = viewModel.userStorage.userId
                // The follow-up LaunchedTask kind 1 is started in the view model's scope only when
                // a user id is stored.
                if (session != null) {
                    viewModel.viewModelScope.launch(block = LaunchedTask(viewModel, session, null, 1))
                }
                Unit
            }

            // Kind 3 is a producer body: a null request closes the channel at once and registers
            // nothing; otherwise a child job and a state listener are set up and the producer
            // stays suspended until its channel closes.
            3 -> run {
                val controller = payload as n7.d_2
                val connManager = controller.a
                val scope = receiver as ProducerScope<Any?>
                val request = (callback as j7.f).a()
                if (request == null) {
                    scope.channel.close()
                } else {
                    // This job is a child of the producer scope, so it is cancelled when the
                    // producer ends; the listener receives both the job and the scope.
                    val timeoutJob = scope.launch(block = LaunchedTask(controller, scope, null, 2))
                    val onState = StateListener(4, timeoutJob, scope)
                    val unregister: () -> Unit
                    // On API 30 and above, registration goes through a helper that returns the
                    // unregister action used when the channel closes.
                    if (Build.VERSION.SDK_INT >= 30) {
                        unregister = n7.g_2.a(connManager, request, onState)
                    } else {
                        // Below API 30 the callback is registered directly on the connectivity manager.
                        val networkCallback = d9.r_2(onState)
                        // Set to true only after registerNetworkCallback returns, and handed to
                        // the unregister action with the manager and the callback.
                        val registered = Ref.BooleanRef()
                        try {
                            j7.v_2.e().a(n7.i.a, "NetworkRequestConstraintController register callback")
                            connManager.registerNetworkCallback(request, networkCallback)
                            registered.element = true
                        } catch (e: RuntimeException) {
                            // The exception class is matched by the end of its name, so only this
                            // one kind of RuntimeException is swallowed and all others are
                            // rethrown.
                            if (!e.javaClass.name.endsWith("TooManyRequestsException")) {
                                throw e
                            }
                            j7.v_2.e().b(n7.i.a, "NetworkRequestConstraintController couldn't register callback", e)
                            // When registration fails this way, the listener is called once
                            // directly with a state value instead of being left waiting for
                            // network changes.
                            onState(n7.b_2(7))
                        }
                        unregister = UnregisterAction(registered, connManager, networkCallback, 9)
                    }
                    // awaitClose runs the unregister action once the channel is closed or the
                    // producer is cancelled.
                    scope.awaitClose(CloseAction(1, unregister))
                }
                Unit
            }

            // Kind 4 collects the flow the owner builds for the spec and hands each value to
            // ForwardingCollector kind 4 with the payload and the spec; it returns only when that
            // flow completes.
            4 -> run {
                val spec = callback as r7.m_2
                val states = (owner as f9.e_2).b(spec)
                states.collect(ForwardingCollector(4, payload as n7.f, spec))
                Unit
            }

            5 -> run {
                // The whole file is read into memory, and the request body is built without a
                // media type.
                val bytes = File((owner as FileData).uri).readBytes()
                val body = bytes.toRequestBody(null, 0, bytes.size)
                val api = (callback as Adapter).target as ReviewApi
                val response = api.uploadReviewPhoto(body)
                // The returned uuid is appended to the shared list in payload, and the Boolean
                // from add is the block's result.
                val fileUuid = response.fileUuid
                (payload as ArrayList<Any?>).add(fileUuid)
            }

            7 -> run {
                val channel = payload as Channel<Unit>
                // consumeEach handles one signal at a time until the channel is closed, and
                // cancels the channel if this loop ends early; each queued signal clears the flag
                // and checks again.
                channel.consumeEach {
                    u2.k1_2.b.set(false)
                    // The check runs while holding the lock object, and the call after it happens
                    // only when the value is non-null and reports true.
                    val hasChanges = synchronized(r1.l_2.c) {
                        val modified = r1.l_2.j.h
                        modified != null && modified.h()
                    }
                    if (hasChanges) {
                        r1.l_2.a()
                    }
                }
                Unit
            }

            8 -> run {
                // Kind 8 returns the DAO's rows between the two dates as the block's result.
                val dao = (owner as ComponentHolder).fourth as BrileVelDao
                val from = callback as LocalDate
                val to = payload as LocalDate
                dao.getRecordsBetween(from, to)
            }

            // Kind 9 turns the tracked state into a flow and forwards each value to the event
            // target within the receiver scope until the flow completes.
            9 -> run {
                val scope = receiver as CoroutineScope
                val state = callback as TrackedState
                val values = flow(e1.v2(StateReader(state, 3), null))
                values.collect(ForwardingCollector(5, payload as EventTarget, scope))
                Unit
            }

            // Kind 10 sends the file as image/jpeg whatever its real type; uploaded becomes true
            // only if uploadFile returns without throwing.
            10 -> run {
                val upload = payload as UploadFile
                val api = (owner as CreateForTimeViewModel).applicationsApi
                val applicationId = callback as String
                val file = File(upload.uri)
                val body = file.asRequestBody("image/jpeg".toMediaType())
                api.uploadFile(uidSz = applicationId, name = upload.name, body = body)
                upload.uploaded = true
                Unit
            }

            // The repository's result for the date range is returned as the block's result.
            11 -> run {
                val repository = (owner as PeriodsHolder).repository as PeriodsRepository
                repository.load(callback as LocalDate, payload as LocalDate)
            }

            // Kind 12 turns the outcome of send into a ChannelResult instead of throwing; because
            // runCatching catches everything, cancellation while suspended in send also ends up as
            // a closed result.
            12 -> run {
                val channel = callback as SendChannel<Any?>
                val result = runCatching { channel.send(payload) }
                // A failed send is reported as a closed channel result.
                if (result.isFailure) {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }

            // The value from edit becomes the block's result; the Long written may be null as
            // passed.
            13 -> run {
                val store = (owner as PreferencesStorage).store
                store.edit(PreferenceWrite(callback as Preferences.Key<Long>, payload as Long?, null, 1))
            }

            // The event screen's first load, which its view model builds as kind 22.
            // If no row exists, nothing is posted and currentEvent stays empty.
            22 -> run {
                val viewModel = callback as EventsViewModel
                val event = viewModel.eventsDao.getEventById(viewModel.eventUuid) ?: return@run
                viewModel.currentEvent.value = event
            }

            // The warehouse shifts screen's load, which its view model and retry button build as
            // kind 24: SessionsCoroutine kind 3 loads the days and selects the remembered date.
            24 -> SessionsCoroutine(callback, null, 3).invoke(receiver)

            // The employers screen's search by car number, which its fragment builds as kind 27
            // with the number stripped of spaces: the owner's phone goes to resultLiveData, an
            // unknown number gives a dialog.
            27 -> run {
                val viewModel = callback as EmployersViewModel
                // The loading flag is raised here and lowered in finally, so every path, including
                // failures, ends the loading state.
                viewModel.isLoadingLiveData.j(true)
                try {
                    val searchResult = viewModel.userApi.findPhoneNumberByCarNumber(carNumber = payload as String)
                    // A non-2xx response fails like a network error.
                    if (!searchResult.isSuccessful) throw HttpException(searchResult)
                    val phone = searchResult.body()?.phoneNumber
                    // A successful response with no body also counts as an unknown number.
                    if (phone == null) {
                        viewModel.successState.j(
                            DialogData(b4_2.C().a(R.string.error_car_not_found_message), b4_2.C().a(R.string.dialog_title), 0, null, null, null, null, null, 1020)
                        )
                    } else {
                        viewModel.resultLiveData.j(OneShotValue(phone))
                    }
                } catch (e: Throwable) {
                    // Every Throwable, including the HttpException above and cancellation, is
                    // passed to handleError.
                    viewModel.handleError(e, true, true)
                } finally {
                    viewModel.isLoadingLiveData.j(false)
                }
                Unit
            }

            // The visitor form's start (EditVisitorViewModel): the edited visitor's name, birthdate, type and car, or
            // the defaults for a new visitor, whose id is 0.
            26 -> run {
                val viewModel = callback as EditVisitorViewModel
                val dao = viewModel.applicationsDao
                // A null visitorId is queried as 0, which is the new-visitor case.
                val visitor = AppHelpers.runDbQueryWithContext(dao.database, VisitorQuery(viewModel.visitorId ?: 0, dao, 0), true, false) as PassRecord?
                viewModel.visitor = visitor
                // Each field falls back to its default both when there is no visitor and when that
                // field is null.
                viewModel.visitorName.value = visitor?.name ?: ""
                viewModel.birthdate.value = visitor?.birthdate ?: viewModel.defaultBirthdate
                viewModel.visitorType.value = visitor?.type ?: viewModel.defaultType
                // The car is shown only when the visitor has one.
                visitor?.carId?.let { viewModel.selectedCar.value = dao.getById(it) as JalraVioCar }
                Unit
            }

            // The map's Select (selectmap/SelectMapClickListener kind 1) with the station's route and uuid: the
            // availability at that stop as the stop list's pick loads it (StationSelectionCoroutine), then the booking
            // takes the route and stop and the map closes (its isLoading observer goes back on a RunOnce).
            29 -> run {
                // Kind 29 shows the loading state for the whole update and clears it in finally,
                // whatever the outcome.
                val viewModel = owner as SelectMapViewModel
                val booking = viewModel.station
                viewModel.loadingState.value = true
                try {
                    // A null lastStationUuid or a null list of time direction uuids throws here
                    // and goes to handleError; the route and station are saved only after
                    // updateRecord succeeds, so a failure leaves the booking's selection
                    // unchanged.
                    booking.updateRecord(booking.lastStationUuid!!, booking.getTimeDirectionUuids()!!, callback as String, payload as String)
                    booking.selectedRouteUuid = callback as String
                    booking.setFallbackStationUuid(payload as String)
                    // A new RunOnce is posted on each success, so the observer acts once per
                    // selection.
                    viewModel.isLoading.value = RunOnce()
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    viewModel.loadingState.value = false
                }
            }

            else -> run {
                // Every kind without a branch of its own runs this entry update.
                val viewModel = owner as EntryViewModel
                val dao = viewModel.entryDao
                // The entry is looked up by the trimmed text through DbTask kind 18; when no entry
                // is found nothing is written, but refresh still runs.
                val text = (callback as EntryInput).text.trim()
                val entry = AppHelpers.runDbQueryWithContext(dao.database, DbTask(text, 18), true, false) as EntryRecord?
                if (entry != null) {
                    entry.note = payload as String
                    // The note is saved by running UpdateBlock kind 23 on the entry DAO through
                    // performSuspending, before the refresh below.
                    performSuspending(dao.database, false, true, UpdateBlock(23, dao, entry))
                }
                viewModel.refresh()
                Unit
            }
        }
}
