/*
 * Runs one of many unrelated suspend bodies, chosen by an integer kind, behind a single `suspend
 * (Any?) -> Any?` function object. The bodies cover session settings and rotation, cursor
 * blinking, text input, composition teardown, popup tracking, network-constraint tracking and
 * view-model loads. Callers build an instance with up to two captured values and a kind. Each
 * `invoke` call passes through `create`, which builds a fresh instance; for a few kinds it puts
 * the invocation argument in `first`. `invokeSuspend` then switches on the kind, either inline or
 * through a private helper. The instance holds only three immutable fields, so no state is shared
 * between invocations.
 */
package app.sessions

import app.addworks.AddWorkRecordViewModel
import app.addworks.UiState
import util.AppHelpers
import app.work2.AddWorkType
import kotlinx.coroutines.flow.MutableStateFlow
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher
import ru.zalvevel.slp.helper.OneShotValue
import util.ErrorFactory
import app.flow2.DialogData as MessageDialog
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import app.auth.AuthTokenProvider
import app.auth.TokenRefresher
import app.applications3.ApplicationsRepository
import app.database2.DatabaseQuery
import app.model.FileData
import app.model.Application2
import support2.x_2
import app.applications4.CreateForTimeViewModel
import app.applications4.ViewModelInitializer
import app.di2.LockScreenCoroutine
import app.draberel.registerLifecycleHelper
import app.ui.actions.DispatchingFunction
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import callbacks.UnaryCallback
import ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.j5_2
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.Recomposer as RecomposeLoop
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as ConstraintResult
import constraints.NetworkConstraints
import controllers.TrackerController
import controllers.TrackerListener
import cursor.CursorBlink
import cursor.EventSource
import app.events.EventTarget
import androidx.compose.ui.platform.PlatformTextInputSession as TextInputHost
import ul.g_2 as QueryFlows
import androidx.room.util.performBlocking
import dialogs.LoadingDialog
import functions.PairAction
import app.coroutines.DispatchingLambda as QueryAction
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import velrelia.DorlaRenViewModel
import handlers.CancelHandler
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.OffsetTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.ForegroundListener
import androidx.work.Logger as WorkLogger
import timber.log.Timber
import app.meeting.records.RecordsViewModel
import meeting.WorkingHours
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.platform.InfiniteAnimationPolicy as AnimationPolicy
import androidx.compose.ui.platform.compositionContext
import platform.InputOwner
import platform.PlatformSession
import platform.PlatformWindow
import popup.FrameTick
import popup.PopupLayout
import registrations.SubscriberSlot
import android.util.Size
import com.bumptech.glide.request.target.SizeReadyCallback as SizeRequest
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.addition_works.CreateAddWorkRequest
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone
import ru.zalvevel.corpapp.feature.survey.SurveyActivity
import ru.zalvevel.slp.helper.ContentEvent as TextEvent
import ru.zalvevel.slp.helper.EmptyEvent as UnitEvent
import sessionstate.SessionController
import sessionstate.SessionDetails
import sessionstate.SessionSource
import sessionstate.SessionStartTask
import sessionstate.SessionUpdater
import sessionstate.SessionsEntry
import sessionstate.UpdateTask
import settings.RemoteSettings
import settings.SessionConfigs
import app.jaltanex.AddShiftsRecordViewModel
import calendar.CalendarItem
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsRecordRemover
import schedule2.ShiftsRecordsViewModel
import schedule2.TempRecordsItem
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.slp.network.LoadState
import subscribers.SubscriberRegistry
import sync.Registration
import tasks.StatePredicate
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as InputRequest
import timepicker.TimeSlotViewModel
import trackers.TrackerLogs
import app.transport2.SelectTimeStarter
import app.transport2.TransportRecSelTimeVm
import ru.zalvevel.slp.util.showToast

/**
 * The two captured values are untyped, and each body casts them to the types it expects. A kind
 * paired with values of other types fails with a ClassCastException when the body first reads
 * them.
 */
@OptIn(ExperimentalComposeApi::class)
internal class SessionsCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /** The callers' form: the captured values, then the continuation slot, then the kind. */
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Int) : this(first, second, kind)

    /**
     * Pairs a classifier with a block under kind 25, the kind that `classifyText` reads in this
     * order.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) :
        this(classifier, block, 25)

    /**
     * Leaves `first` empty and stores the captured value in `second`. This suits kinds that read
     * only `second`, or that take `first` from the invocation argument through `create`.
     */
    constructor(captured: Any?, continuation: Continuation<*>?, kind: Int) : this(null, captured, kind)

    /**
     * Kind 18. The session is rotated only on the failure path: a successful update task returns
     * Unit and leaves the session untouched. Only `Exception` is caught, so other throwables
     * propagate to the caller.
     */
    private suspend fun updateDataOnForeground(): Any? {
        val details = second as SessionDetails
        val updater = first as SessionUpdater
        try {
            updater.runner.run(UpdateTask(updater, null, 1))
        } catch (e: Exception) {
            Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + e.message)
            // `shouldRotate` decides from the details captured when this instance was built, not
            // from `updater.details`, which may have changed since.
            if (updater.shouldRotate(details)) {
                val session = updater.generator.generate(details.session)
                // The new session is stored before the start task runs, so code that reads
                // `updater.details` right after this line already sees it.
                updater.details = SessionDetails.copyWith(details, session, null, null, 4)
                val controller = updater.controller as SessionController
                // The start task is launched in a new scope on the controller's context and is not
                // awaited. This body returns while that task may still be running.
                CoroutineScope(controller.context).launch(block = SessionStartTask(controller, session, null))
                // Listeners are told the id of the rotated session and that it came from the
                // fallback path.
                updater.notifySession(session.id, SessionSource.FALLBACK)
            }
        }
        return Unit
    }

    /**
     * Kind 20. It first cancels and joins the job captured in `first`, if any, so two loops never
     * write the alpha at the same time. The return type is Nothing: the body ends only through
     * cancellation or an exception.
     */
    private suspend fun animateProgressLoop(): Nothing {
        val blink = second as CursorBlink
        (first as Job?)?.cancelAndJoin()
        try {
            blink.alpha.set(1f)
            // A disabled cursor stays fully visible and suspends until it is cancelled, without
            // ever toggling.
            if (!blink.enabled) {
                awaitCancellation()
            }
            // Each pass hides the cursor for 500 ms and then shows it for 500 ms, so one full
            // blink takes one second.
            while (true) {
                delay(500)
                blink.alpha.set(0f)
                delay(500)
                blink.alpha.set(1f)
            }
        } finally {
            // This runs on cancellation as well, so a stopped blink always leaves the cursor
            // hidden.
            blink.alpha.set(0f)
        }
    }

    /**
     * Kind 21. The Nothing return means this body ends only when the input session throws or is
     * cancelled.
     */
    private suspend fun runStartup(): Nothing =
        (first as TextInputHost).startInputMethod(second as InputRequest)

    /**
     * Kind 22, with `first` taken from the invocation argument. The continuation is never resumed
     * in this block, so the body suspends until it is cancelled. The cancellation handler receives
     * both the session and the owner.
     */
    private suspend fun awaitDataSource(): Nothing {
        val session = first as PlatformSession
        val owner = second as InputOwner
        suspendCancellableCoroutine<Nothing> { continuation ->
            val tracker = owner.tracker
            val token = tracker.token
            // The token is acquired before the registration that holds it is published on the
            // tracker.
            token.acquire()
            tracker.registration.set(Registration(tracker, token))
            continuation.invokeOnCancellation(CancelHandler(12, session, owner))
        }
    }

    /**
     * Kind 23. It suspends until the recomposer's state flow emits a value that the predicate
     * accepts.
     */
    private suspend fun disposeComposition(): Any? {
        val recomposer = first as RecomposeLoop
        val view = second as View
        try {
            recomposer.currentState.first(StatePredicate(2, null, 1))
        } finally {
            // The finally block also runs on cancellation. The tag is cleared only while the view
            // still points at this recomposer, so a context set up by a later composition is kept.
            if (view.compositionContext === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
        return Unit
    }

    /**
     * Kind 24. Collecting a StateFlow never completes normally, so this body ends only through
     * cancellation or an exception thrown by the callback.
     */
    private suspend fun collectFlow(): Nothing =
        (first as StateFlow<Any?>).collect(UnaryCallback(22, second as PlatformWindow))

    /**
     * Kind 25. A null classifier returns null without running the block; otherwise the block's
     * result is returned unchanged.
     */
    private suspend fun classifyText(): Any? {
        val classifier = first as TextClassifier?
        if (classifier != null) {
            return (second as suspend (TextClassifier) -> Any?).invoke(classifier)
        }
        return null
    }

    /**
     * Kind 26, with the parsed JSON arriving as the invocation argument. Each key under
     * `app_quality` is optional, and a missing key leaves its value null. For example,
     * `{"app_quality":{"sessions_enabled":true,"cache_duration":3600}}` caches enabled=true,
     * sampling=null, timeout=null and cache=3600.
     */
    private suspend fun applyRemoteSettings(): Any? {
        val remoteSettings = second as RemoteSettings
        val configs = first as JSONObject
        Log.d("FirebaseSessions", "Fetched settings: $configs")

        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDurationSeconds: Int? = null
        // Without an `app_quality` object every value stays null, but the cache is still updated
        // with the default duration and a new fetch time.
        if (configs.has("app_quality")) {
            val appQualityConfig = configs.get("app_quality") as JSONObject
            try {
                sessionsEnabled = if (appQualityConfig.has("sessions_enabled")) {
                    appQualityConfig.get("sessions_enabled") as Boolean
                } else {
                    null
                }

                samplingRate = if (appQualityConfig.has("sampling_rate")) {
                    appQualityConfig.get("sampling_rate") as Double
                } else {
                    null
                }

                sessionTimeoutSeconds =
                    if (appQualityConfig.has("session_timeout_seconds")) {
                        appQualityConfig.get("session_timeout_seconds") as Int
                    } else {
                        null
                    }
                if (appQualityConfig.has("cache_duration")) {
                    cacheDurationSeconds = appQualityConfig.get("cache_duration") as Int
                }
            } catch (e: JSONException) {
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
            }
        }
        // When `cache_duration` is absent or unread, `RemoteSettings.DEFAULT_CACHE_DURATION` is
        // used.
        val cacheDuration = cacheDurationSeconds ?: RemoteSettings.DEFAULT_CACHE_DURATION
        // The fetch time comes from the time provider in milliseconds and is stored next to the
        // cache duration.
        val fetchTime = remoteSettings.timeProvider.currentTime().ms
        remoteSettings.cache.update(
            SessionConfigs(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDuration, fetchTime)
        )
        return Unit
    }

    /**
     * Kind 27. Any failure of the request goes to `handleApiError`, and the old certificate value
     * is kept because the assignment never runs.
     */
    private suspend fun toggleLoading(): Any? {
        val viewModel = second as CertificatesViewModel
        val progress = viewModel.refreshing
        progress.value = true
        try {
            val data = viewModel.certificates
            data.value = viewModel.requestCertificates()
        } catch (e: Throwable) {
            viewModel.handleApiError(e, true, true)
        } finally {
            // The refresh flag is cleared in finally, so the spinner stops after success, after
            // failure and after cancellation.
            progress.value = false
        }
        return Unit
    }

    /**
     * Kind 28. `second` is the request id, which is also passed to the upload block and to the
     * retry action of the failure dialog.
     */
    private suspend fun uploadPendingApplications(): Any? {
        val requestId = second as String
        val viewModel = first as CreateForTimeViewModel
        val errors = viewModel.errorMessage
        val loading = viewModel.loadingState
        val photos = viewModel.photos
        if (loading.d() != true) {
            loading.j(true)
        }
        try {
            // Only photos with a non-empty path that are not yet uploaded are sent. coroutineScope
            // returns after every upload child finishes, so the list is refreshed only after all of
            // them succeed.
            val pending = ArrayList(photos.value!!.filter { it.uri.length > 0 && !it.uploaded })
            coroutineScope(LockScreenCoroutine(pending, viewModel, requestId, null, 2) as suspend CoroutineScope.() -> Any?)
            // Failure to refresh the applications or delete local files is recorded, but the
            // upload still counts as successful.
            try {
                // The awaited call is on the photo storage object. Only after it completes are the
                // local files removed.
                viewModel.photoStorage.fetchAllApplications().await()
                val current = photos.value
                if (current != null) {
                    // Every photo with a path has its local file deleted, including photos
                    // uploaded during this run. `File.delete` returns false rather than throwing
                    // for a missing file.
                    for (photo in current.filter { it.uri.length > 0 }) {
                        File(photo.uri).delete()
                    }
                }
            } catch (e: Throwable) {
                Timber.d(e)
            }
            // The success message is sent only after the uploads finish, whether or not the
            // cleanup above failed.
            viewModel.alertState.j(OneShotValue(b4_2.C().a(R.string.applications_created)))
            viewModel.events.registerLifecycleHelper()
        } catch (e: Throwable) {
            // An HTTP error with a body shows the exception followed by the parsed message, or the
            // raw body when parsing gives null. An HTTP error without a body sets no error
            // message, but the dialog below is still shown.
            if (e is HttpException) {
                val body = e.response()?.errorBody()
                if (body != null) {
                    val raw = body.string()
                    val parsed = viewModel.parseApiMessage(raw)
                    errors.j(OneShotValue("$e: ${parsed ?: raw}"))
                }
            } else if (e !is SocketTimeoutException && e !is UnknownHostException && e !is ConnectException) {
                errors.j(OneShotValue(b4_2.C().a(R.string.error_unknown_api_error)))
            } else {
                errors.j(OneShotValue(b4_2.C().a(R.string.error_connection)))
            }
            // The count is taken after the failure, from photos with a path that are still not
            // marked uploaded. Photos marked uploaded before the failure are not counted in the
            // dialog text.
            val failedCount = photos.value!!.count { it.uri.length > 0 && !it.uploaded }
            val title = b4_2.C().a(R.string.attention)
            val message = b4_2.C().a(R.string.applications_upload_photos_error, failedCount)
            val retry = b4_2.C().a(R.string.applications_retry_upload)
            val ignore = b4_2.C().a(R.string.applications_ignore_not_uploaded)
            // The dialog offers a retry and an ignore choice, each wired to its own action on the
            // view model.
            viewModel.updateState.j(
                MessageDialog(
                    message, title, 0, null, retry, ignore,
                    { DispatchingFunction(14, viewModel, requestId).invoke() }, ViewModelInitializer(viewModel, 1), 0
                )
            )
        } finally {
            photos.value = photos.value
            loading.j(false)
        }
        return Unit
    }

    /**
     * Kind 7, with the producer scope arriving as the invocation argument. The set-and-start steps
     * run under the tracker's lock, so concurrent subscribers cannot both start tracking.
     */
    private suspend fun observeNetworkState(): Any? {
        val scope = first as ProducerScope<Any?>
        val controller = second as TrackerController
        val listener = TrackerListener(controller, scope)
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            // If the listener is already in the set, `add` returns false and nothing is delivered.
            if (tracker.listeners.add(listener)) {
                // Only the first listener reads the initial state and starts tracking. Listeners
                // added later get the current state without a second start.
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.readState()
                    WorkLogger.get().debug(
                        TrackerLogs.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.state
                    )
                    tracker.startTracking()
                }
                // The new listener gets the current state at once instead of waiting for the next
                // change.
                listener.onChanged(tracker.state)
            }
        }
        // `awaitClose` keeps the producer open until the collector cancels. The pair action with
        // the controller and the listener then runs as the channel closes.
        scope.awaitClose { PairAction(26, controller, listener).invoke() }
        return Unit
    }

    /**
     * Kind 11. The state goes to PROGRESS first. It ends in SUCCESS or ERROR, except on
     * cancellation outside the catch.
     */
    private suspend fun refreshData(): Any? {
        val viewModel = second as AddWorkRecordViewModel
        val state = viewModel.state as MutableStateFlow<Any?>
        state.update { UiState.copy(it as UiState, LoadState.PROGRESS, null, null, null, null, false, false, 254) }
        try {
            // The work types are fetched and stored in place of the old ones, then read back in
            // sort order.
            val types = viewModel.additionWorksApi.getWorkTypes().result.mapIndexed { index, it -> AddWorkType(it.uuid, it.name, index) }
            val database = viewModel.workDao.database
            AppHelpers.runDbQueryWithContext(database, { connection ->
                Auth1cCallbackDispatcher(3).invoke(connection)
                for (type in types) {
                    val statement = (connection as t6.a_2).p0("INSERT OR REPLACE INTO add_work_types (uuid, name, sort) VALUES (?, ?, ?)")
                    // Each statement is closed in finally, even if binding or stepping throws
                    // partway through the list.
                    try {
                        statement.bindText(1, type.uuid)
                        statement.bindText(2, type.name)
                        statement.bindLong(3, type.sort.toLong())
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
            }, false, true)
            // The types are read back from the database, not taken from the fetched list, so
            // `workTypes` reflects what was stored.
            viewModel.workTypes = AppHelpers.runDbQueryWithContext(database, Auth1cCallbackDispatcher(4), true, false) as List<Any?>
            // The query is read after loading, so text typed during the request still filters the
            // result.
            val query = (state.value as UiState).query
            state.update {
                UiState.copy(it as UiState, LoadState.SUCCESS, null, viewModel.filterWorkTypes(query), null, null, false, false, 250)
            }
        } catch (e: Throwable) {
            // The error is reported first, then the state is set to ERROR; the earlier `workTypes`
            // value stays as it was.
            viewModel.handleError(e, true, true)
            state.update { UiState.copy(it as UiState, LoadState.ERROR, null, null, null, null, false, false, 254) }
        }
        return Unit
    }

    /**
     * Kind 12. `second` is the scanned string sent in the request, and the retry action scans it
     * again.
     */
    private suspend fun sendAddWork(): Any? {
        val viewModel = first as AddWorkRecordViewModel
        val state = viewModel.state as MutableStateFlow<Any?>
        val loading = viewModel.loadingState
        loading.j(true)
        try {
            // A missing user id fails as a 401. A missing work type or comment throws and ends in
            // the retry dialog below.
            val userId = viewModel.userStorage.getUserId() ?: throw ErrorFactory.httpException(401, 4, "userId==null")
            val current = state.value as UiState
            val workTypeId = current.selectedWorkType?.uuid ?: throw IllegalStateException()
            val comment = current.enteredComment ?: throw IllegalStateException()
            val request = CreateAddWorkRequest(userId, workTypeId, second as String, comment)
            val resp = viewModel.additionWorksApi.createAddWorkRequest(request = request)
            // The result is compared case-insensitively, so "OK" and "Ok" both count as success.
            val res = resp.result.lowercase()
            if (res != "ok") {
                // This exception is caught a few lines below, so a non-ok result also ends in the
                // retry dialog.
                throw ErrorFactory.httpException(498, 4, resp.message)
            }
            // A non-blank server message is shown in a dialog whose action navigates back. A blank
            // message shows the generic success message and resets the form state instead.
            if (resp.message.isNotBlank()) {
                val title = b4_2.C().a(R.string.attention)
                viewModel.successState.j(
                    MessageDialog(resp.message, title, 0, null, null, null, { viewModel.navigateBack() }, null, 512)
                )
            } else {
                viewModel.alertState.j(OneShotValue(b4_2.C().a(R.string.success_action)))
                state.update { UiState.copy(it as UiState, null, null, null, null, null, false, false, 127) }
            }
        } catch (e: Throwable) {
            // Every failure, including a missing user id or a missing work type, is logged and
            // shows the same retry dialog.
            Timber.e(e)
            val title = b4_2.C().a(R.string.attention)
            val message = b4_2.C().a(R.string.add_works_confirm_retry_send)
            val retry = b4_2.C().a(R.string.retry)
            val cancel = b4_2.C().a(R.string.cancel)
            viewModel.updateState.j(
                MessageDialog(message, title, 0, null, retry, cancel, { viewModel.scanBarcode(second as String) }, null, 512)
            )
        } finally {
            // Loading is switched off in finally, whatever path the send took.
            loading.j(false)
        }
        return Unit
    }

    /**
     * Kind 15. The photo rows of the application are read from the database by its uuid, and only
     * their files are deleted. The rows are left in place.
     */
    private suspend fun deleteCachedApplications(): Any? {
        val cleaner = first as ApplicationsRepository
        val dao = cleaner.applicationsDao
        val application = (second as x_2).a!! as Application2
        val photos = performBlocking(dao.database, true, false, DatabaseQuery(application.uuid, 13))
        for (photo in photos as Iterable<FileData>) {
            // Each delete is guarded on its own, so one failure does not stop the rest. Files are
            // named name.type (the file's extension) under filesDir/applications.
            try {
                val directory = File(cleaner.context.filesDir, "applications")
                // A photo named "abc" of type "jpg" maps to `filesDir/applications/abc.jpg`.
                File(directory, "${photo.name}.${photo.type}").delete()
            } catch (t: Throwable) {
                Timber.d(t)
            }
        }

        return Unit
    }

    /**
     * Kind 16, with the scope arriving as the invocation argument. It checks the anchor's position
     * once per frame until the scope stops being active.
     */
    private suspend fun onLayoutChanged(): Any? {
        val scope = first as CoroutineScope
        while (scope.isActive) {
            val context = coroutineContext
            val policy = context[AnimationPolicy.Key]
            // When an infinite-animation policy is present, the frame wait is wrapped as an
            // infinite operation so that policy can govern it.
            if (policy != null) {
                policy.onInfiniteOperation { context.monotonicFrameClock.withFrameNanos(FrameTick.CALLBACK) }
            } else {
                context.monotonicFrameClock.withFrameNanos(FrameTick.CALLBACK)
            }
            val popup = second as PopupLayout
            val location = popup.locationBuffer
            // A detached popup skips the check but the loop keeps waiting for frames.
            if (popup.isAttachedToWindow) {
                // The old coordinates are read before `getLocationOnScreen` overwrites the shared
                // buffer in place. The next frame then compares against this frame's values.
                val x = location[0]
                val y = location[1]
                popup.anchorView.getLocationOnScreen(location)
                // The popup is repositioned only when the anchor actually moved on screen.
                if (x != location[0] || y != location[1]) {
                    popup.updatePosition()
                }
            }
        }
        return Unit
    }

    /**
     * Kind 17. It suspends until the subscriber registry is available. Settings are fetched only
     * if at least one subscriber has data collection on.
     */
    private suspend fun registerLifecycleListener(): Any? {
        val entry = first as SessionsEntry
        val settings = entry.settings
        val subscribers = SubscriberRegistry.awaitSubscribers()
        if (subscribers.values.none { (it as SubscriberSlot).subscriber.isDataCollectionEnabled }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return Unit
        }
        settings.updateSettings()
        // Local settings win, then remote settings, then the default of enabled. Local null with
        // remote false gives disabled.
        val enabled = settings.localSettings.sessionsEnabled() ?: settings.remoteSettings.sessionsEnabled() ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val app = entry.app
            val listener = ForegroundListener(20)
            // The listener is registered only when sessions are enabled. Otherwise this body
            // returns after logging.
            app.addLifecycleEventListener(listener)
        }
        return Unit
    }

    /**
     * Dispatches on `kind`. Kinds 7, 11–18 and 20–28 delegate to the helpers above, and kinds 0–6,
     * 8–10, 19 and any unlisted value run inline.
     */
    private suspend fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> {
                // The scope comes from the invocation argument and serves only as the lock around
                // the size hand-off.
                val scope = first as CoroutineScope
                val size = ((second as SizeObserver).source as SizeSource).sizeAwaitable.await() as Size
                val observer = second as SizeObserver
                val callbacks: Iterable<Any?>
                // The size is stored and the pending list is copied and cleared under one lock. A
                // callback added after this point sees the stored size rather than the list.
                synchronized(scope) {
                    observer.size = size
                    callbacks = ArrayList(observer.pendingCallbacks)
                    observer.pendingCallbacks.clear()
                }
                // Callbacks run outside the lock, each getting the width and height of the awaited
                // size.
                for (callback in callbacks) {
                    (callback as SizeRequest).onSizeReady(size.width, size.height)
                }
                Unit
            }
            1 -> {
                val viewModel = first as RecordsViewModel
                try {
                    val repository = viewModel.meetingDao
                    val meetingId = second as String
                    val records = QueryFlows.k(
                        repository.database,
                        arrayOf("meeting_records"),
                        QueryAction(26, meetingId, repository)
                    )
                    // Collecting runs until it is cancelled. Cancellation is not logged, other
                    // errors are, and the body returns Unit either way.
                    records.collect(UnaryCallback(14, viewModel))
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Timber.e(e)
                    }
                }
                Unit
            }
            2 -> {
                // After one second without a network callback, this body reports that the
                // constraints are not met.
                delay(1000L)
                WorkLogger.get().debug(
                    NetworkConstraints.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (second as ProducerScope<Any?>).trySend(ConstraintResult(7))
                Unit
            }
            3 -> {
                val viewModel = second as ShiftsRecordsViewModel
                val days = viewModel.records
                // The screen shows progress until the days are loaded; a failure shows the error
                // state with its retry button.
                viewModel.loadState.j(LoadState.PROGRESS)
                try {
                    // The free places the day builder reads are loaded first.
                    viewModel.availabilityUpdater.loadAvailability()
                    viewModel.shifts = viewModel.nightHandler.buildCalendar()
                    // The reloaded days hold no checks, so nothing is left to create.
                    viewModel.canCreate.j(false)
                    days.j(viewModel.dayHandler.buildCalendar())
                    // The stored date is read blocking, once, from the first value of that stream.
                    val date = viewModel.memoryStorage.getDates().blockingFirst() as LocalDate
                    val dayIndex = (days.d() as List<CalendarItem>?)
                        ?.indexOfFirst { it.date == date }
                        ?.takeIf { it != -1 }
                    // The stored date's index is used only if that day is available. With days [d1
                    // unavailable, d2 available, d3 available] and stored date d1, the first
                    // available index, 1, is selected. With no available day nothing is selected.
                    if (dayIndex != null && (days.d() as List<CalendarItem>?)?.get(dayIndex)?.isAvailable == true) {
                        viewModel.selectIndex(dayIndex)
                    } else {
                        val firstEnabled = (days.d() as List<CalendarItem>?)
                            ?.indexOfFirst { it.isAvailable }
                            ?.takeIf { it != -1 }
                        if (firstEnabled != null) {
                            viewModel.selectIndex(firstEnabled)
                        }
                    }
                    viewModel.loadState.j(LoadState.SUCCESS)
                } catch (e: Throwable) {
                    // The error is shown first, then the ERROR state that exposes the retry.
                    viewModel.showUnknownError(e)
                    viewModel.loadState.j(LoadState.ERROR)
                }
                Unit
            }
            4 -> {
                val request = second as CalsaZoRecord
                val viewModel = first as ShiftsRecordsViewModel
                // The current selection holder is captured before the delete, so the catch block
                // can restore a flag on it.
                val currentSelection = viewModel.selectedRecord
                val loading = viewModel.loadingState
                try {
                    loading.j(true)
                    WhShiftsRecordRemover(viewModel.whShiftsApi, (viewModel.whShiftsDao.api as RoomDb).whShiftsDao(), viewModel.getAnalytics())
                        .delete(request)
                    val selections = viewModel.nightHandler.buildCalendar() as List<TempRecordsItem>
                    for (selection in selections) {
                        // Reloaded selections keep the day and night flags of the previous
                        // selection of the same date, so choices not yet sent survive the reload.
                        val previous = (viewModel.shifts as List<TempRecordsItem>).firstOrNull { it.date == selection.date }
                        if (previous != null) {
                            selection.isDayChecked = previous.isDayChecked
                            selection.isNightChecked = previous.isNightChecked
                        }
                    }
                    viewModel.shifts = selections
                    val days = viewModel.dayHandler.buildCalendar() as List<CalendarItem>
                    // Days and reloaded selections are paired by index, so there must be at least
                    // as many selections as days.
                    days.forEachIndexed { index, day ->
                        val selection = selections[index]
                        // A day has new items when a shift is checked but has no record. Day
                        // checked with a null day record, or night checked with a null night
                        // record, both count.
                        day.hasNewItems = selection.isDayChecked && selection.dayRecord == null ||
                            selection.isNightChecked && selection.nightRecord == null
                    }
                    viewModel.records.j(days)
                    // The same index is selected again so the selection reflects the rebuilt
                    // lists.
                    viewModel.selectIndex(viewModel.selectedIndex)
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                    val selection = currentSelection.d()!! as TempRecordsItem
                    // On failure the flag for the deleted record's shift type is set back to true
                    // on the current selection and re-posted.
                    when (request.type) {
                        CalsaZoType.DAY -> selection.isDayChecked = true
                        CalsaZoType.NIGHT -> selection.isNightChecked = true
                    }
                    currentSelection.j(selection)
                } finally {
                    loading.j(false)
                }
                Unit
            }
            5 -> {
                // Kind 5. Zones are loaded only when none are cached, then the saved zone is
                // restored. Directions load only if a zone ends up selected.
                val viewModel = second as TransportRecSelTimeVm
                val loading = viewModel.loadingState
                loading.j(true)
                try {
                    if (viewModel.deliveryZones == null) {
                        viewModel.loadDeliveryZones()
                    }
                    viewModel.restoreSelectedZone()
                    val zone = viewModel.selectedZone.value
                    if (zone != null) {
                        viewModel.loadTimeDirections(zone.uuid)
                        viewModel.updateFilteredDirections()
                    }
                } catch (e: Throwable) {
                    // A null error message shows no dialog; loading is still cleared in finally.
                    val message = viewModel.getErrorMessage(e)
                    if (message != null) {
                        val title = b4_2.C().a(R.string.error)
                        val retry = b4_2.C().a(R.string.retry)
                        val cancel = b4_2.C().a(R.string.cancel)
                        viewModel.updateState.j(
                            MessageDialog(
                                message, title, 0, null, retry, cancel,
                                SelectTimeStarter(viewModel, 0), SelectTimeStarter(viewModel, 1), 0
                            )
                        )
                    }
                } finally {
                    loading.j(false)
                }
                Unit
            }
            6 -> {
                val zone = second as DeliveryZone
                val viewModel = first as TransportRecSelTimeVm
                val selectedZone = viewModel.selectedZone
                val loading = viewModel.loadingState
                val uuid = zone.uuid
                // The chosen zone's uuid is saved before the equality check, so it persists even
                // when the zone is unchanged. A null uuid removes the saved key.
                val editor = viewModel.transportStorage.preferences.edit()
                if (uuid != null) {
                    editor.putString("ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE", uuid)
                } else {
                    editor.remove("ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE")
                }
                editor.apply()
                // Choosing the already selected zone returns early, after the save and without
                // loading.
                if (selectedZone.value == zone) {
                    return Unit
                }
                loading.j(true)
                try {
                    viewModel.loadTimeDirections(zone.uuid)
                    // The zone is set only after its directions load, so a failed load leaves the
                    // previous zone selected.
                    viewModel._selectedZone.value = zone
                    viewModel.updateFilteredDirections()
                } catch (e: Throwable) {
                    val message = viewModel.getErrorMessage(e)
                    if (message != null) {
                        val title = b4_2.C().a(R.string.error)
                        val retry = b4_2.C().a(R.string.retry)
                        val cancel = b4_2.C().a(R.string.cancel)
                        viewModel.updateState.j(
                            MessageDialog(message, title, 0, null, retry, cancel, PairAction(25, viewModel, zone), null, 512)
                        )
                    }
                } finally {
                    loading.j(false)
                }
                Unit
            }
            7 -> observeNetworkState()
            8 -> {
                // Kind 8. Both the server delete and the local delete run under the loading flag,
                // and any error goes to `handleError`.
                val card = second as GreetingCard
                val viewModel = first as DorlaRenViewModel
                val cardsDao = viewModel.cardDao
                val loading = viewModel.loadingLiveData
                loading.j(true)
                try {
                    // The card is deleted on the server before the local change. The close event
                    // fires only when a date is set and no cards remain.
                    viewModel.api.deleteGreetingCard(card.id)
                    cardsDao.deleteById(card.id)
                    if (viewModel.date != null) {
                        if (cardsDao.count() == 0) {
                            viewModel.closeEvent.j(UnitEvent())
                        }
                    }
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, true)
                } finally {
                    loading.j(false)
                }
                Unit
            }
            9 -> {
                val viewModel = second as AddShiftsRecordViewModel
                val shift = viewModel.loadingState8
                val dao = viewModel.recordsDao
                // Kind 9. The record is looked up by the view model's id, and nothing is posted
                // when the lookup returns null.
                val request = dao.getRecordById(viewModel.recordId)
                if (request != null) {
                    shift.j(request)
                }
                Unit
            }
            10 -> {
                val viewModel = second as TimeSlotViewModel
                val date = viewModel.date
                try {
                    // The day's start and end use the device's current UTC offset to turn local
                    // times into instants.
                    val offset = OffsetTime.now().offset
                    val dayStart = date.atTime(WorkingHours.DAY_START).toInstant(offset)
                    val dayEnd = date.atTime(WorkingHours.DAY_END).toInstant(offset)
                    val records = viewModel.meetingDao.observeRecordsBetween(viewModel.roomId, dayStart, dayEnd)
                    // `first()` takes one snapshot of the records; later changes in the database
                    // do not rebuild the slots.
                    viewModel.records = records.first() as List<Any?>
                    viewModel.buildSlots()
                } catch (e: Throwable) {
                    if (e !is CancellationException) {
                        Timber.e(e)
                    }
                }
                Unit
            }
            11 -> refreshData()
            12 -> sendAddWork()
            // Kinds 13 and 14 return the token call's result as this function's result, with
            // `second` as its argument.
            13 -> (first as AuthTokenProvider).authApi.getFakeUserToken(second as String)
            14 -> (first as TokenRefresher).authApi.getFakeUserToken(second as String)
            15 -> deleteCachedApplications()
            16 -> onLayoutChanged()
            17 -> registerLifecycleListener()
            18 -> updateDataOnForeground()
            19 -> {
                // Waits for one frame before collecting, and a null event stream makes the body
                // return at once.
                coroutineContext.monotonicFrameClock.withFrameNanos { }
                val events = (first as EventSource).events()
                if (events != null) {
                    events.collect(UnaryCallback(21, second as EventTarget))
                }
                Unit
            }
            20 -> animateProgressLoop()
            21 -> runStartup()
            22 -> awaitDataSource()
            23 -> disposeComposition()
            24 -> collectFlow()
            25 -> classifyText()
            26 -> applyRemoteSettings()
            27 -> toggleLoading()
            28 -> uploadPendingApplications()
            else -> {
                // Unlisted kinds, including 29. The dialog is shown for the whole check and
                // cancelled in finally, even on failure.
                val dialog = first as LoadingDialog
                val activity = second as SurveyActivity
                dialog.show()
                try {
                    // syncCompletedSurveys already keeps the stored completed ids to those the
                    // server still lists, so the set is not filtered again here.
                    val uncompleted = activity.feedbackHelper.syncCompletedSurveys()
                    if (uncompleted.isEmpty()) {
                        activity.finish()
                    } else {
                        // The survey checked is the last id in the list.
                        val current = activity.surveyIds.lastOrNull()
                        if (current == null) {
                            activity.finish()
                        } else if (uncompleted.contains(current)) {
                            // The current survey is still uncompleted, so the screen stays open
                            // with a toast and no ids are removed.
                            activity.showToast(activity.getString(R.string.survey_not_completed))
                        } else {
                            // A completed survey is removed. The next one loads if any remain, and
                            // the activity finishes otherwise.
                            activity.surveyIds.remove(current)
                            if (activity.surveyIds.isNotEmpty()) {
                                activity.loadNextSurvey()
                            } else {
                                activity.finish()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                    activity.showToast(activity.getString(R.string.survey_check_error))
                } finally {
                    dialog.cancel()
                }
                Unit
            }
        }
    }

    // Kinds 0, 7, 16, 22 and 26 take the invocation argument as their first value.
    fun create(value: Any?): SessionsCoroutine = when (kind) {
        // The listed kinds replace `first` with the invocation argument. All other kinds keep both
        // captured values and ignore the argument.
        0, 7, 16, 22, 26 -> SessionsCoroutine(value, second, kind)
        else -> SessionsCoroutine(first, second, kind)
    }

    /**
     * Each call runs on a fresh instance built by `create`, so one function object can be invoked
     * many times.
     */
    override suspend fun invoke(p1: Any?): Any? =
        create(p1).invokeSuspend()
}
