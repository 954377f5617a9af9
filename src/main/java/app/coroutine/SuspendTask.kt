/*
 * Runs one of many unrelated suspending jobs, chosen by caseIndex, behind a single suspend (Any?)
 * -> Any? function. The jobs cover scroll capture, parallel loading and search, bank lookup, photo
 * and image uploads, database transactions and table observation, worker foreground updates, HTTP
 * JSON fetches, anchored animation, frame loops and the sharing of a flow into a state flow. Each
 * constructor fills the four untyped slots (scratch, inner, parent, outer), and each branch casts
 * those slots to the types it expects. A caller must therefore put its values in the slots that
 * branch reads, or invoke fails with a ClassCastException. The else branch starts the state-flow
 * sharing and creates index-19 instances of this class, one for each sharing command it derives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.viewModelScope
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.await
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.applications2.ApplicationsViewModel as ApplicationPhotoViewModel
import awaiting.WorkerFutures
import ru.zalvevel.corpapp.core.storage.Bank as BankInfo
import callbacks.DiscardPhoto
import callbacks.FrameStep
import greetingcard.viewmodel.DorlaRenViewModel
import cleanup.ClearTarget
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.google.android.gms.internal.measurement.b4_2
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintsTracker
import counting.PositiveCount
import database.DatabaseCore
import androidx.work.impl.utils.taskexecutor.SerialExecutor as SerialQueue
import database.TableTracker
import app.flow2.DialogData as MessageDialog
import flows.CommandFilter
import foreground.ForegroundCall
import foreground.ForegroundLog
import app.workmanager.ForegroundUpdater
import com.google.common.util.concurrent.ListenableFuture as WorkFuture
import gestures.PressGestureBlock
import androidx.compose.ui.unit.IntRect as PixelRect
import androidx.compose.ui.graphics.toAndroidRect
import handlers.EntryHandler
import app.sessions.SizeObserver as FlowTarget
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.foundation.interaction.MutableInteractionSource as PressSource
import interaction.PressTracker
import jobs.EntryJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import latest.EmitLatest
import loading.GroupLoader
import loading.LoadGroupTask
import timber.log.Timber
import motion.AnchorState
import motion.AnimationSettings
import motion.FrameTarget
import motion.PositiveCheck
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import compensation.CompensationViewModel as CardViewModel
import compensation.copy
import readers.ScaleReader
import zenvonia.LoadingCoroutine as ReloadPhotos
import remote.RemoteEndpoint
import retry.RetryUpload
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.corpapp.core.network.api.meeting.AddRecordLinkReq
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.network.LoadState
import app.continuation.SortComparator as ResultComparator
import search.SearchTask
import search.SearchViewModel
import sections.SectionScreen
import sharing.CommandTransform
import app.sessions.SizeSource as ImageSize
import submit.QueueSubmission
import support.SyncTriggers
import support.TableChangeCollector
import tasks.RunningTask
import app.di.viewmodels.MeetingViewModel
import app.meeting.MeetingRecord.Companion.withLink
import util.DatabaseCalls
import util.FutureCalls
import workers.ConstraintWait
import app.database2.LambdaDispatcher as QueryBlock
import app.model.FileData
import util.AppHelpers
import androidx.work.impl.model.WorkSpec as TaskSpec
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection

/**
 * Suspend blocks shared by several callers; [caseIndex] selects the block that runs
 * and the captured values it reads.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalComposeApi::class)
class SuspendTask(
    private val scratch: Any?,
    private val inner: Any?,
    private val parent: Any?,
    private val outer: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves scratch and inner null, so this form only fits branches that read nothing but parent,
     * outer and p1, such as 2, 6, 7 and 29.
     */
    constructor(parent: Any?, outer: Any?, caseIndex: Int) : this(null, null, parent, outer, caseIndex)

    /**
     * Leaves scratch null; the else branch uses this form for its index-19 instances, with
     * upstream in inner, the state flow in parent and the reset value in outer.
     */
    constructor(inner: Any?, parent: Any?, outer: Any?, caseIndex: Int) : this(null, inner, parent, outer, caseIndex)

    /** The Java callers' forms: the captured values, then the continuation slot, then the index. */
    constructor(parent: Any?, outer: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, null, parent, outer, caseIndex)

    /**
     * The continuation argument is dropped; only the five slots and the index are kept.
     */
    constructor(scratch: Any?, inner: Any?, parent: Any?, outer: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(scratch, inner, parent, outer, caseIndex)

    /**
     * Puts block in inner, reference in parent and action in outer, and fixes the index at 12,
     * which is the layout runExclusive reads.
     */
    constructor(
        block: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        action: suspend (Any?) -> Any?,
    ) : this(null, block, reference, action, 12)

    /**
     * p1 is whatever the caller passes: a CoroutineScope, FlowCollector, ProducerScope or
     * SharingCommand, depending on the branch; branches that don't read it ignore it. Most
     * branches return Unit; others return the awaited list or the delegated call's result.
     */
    override suspend fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                // Converts the platform Rect to an integer rectangle with the same four edges,
                // asks the callback for the captured area within it, and passes the returned
                // rectangle back through the consumer as an Android Rect.
                val callback = scratch as ScrollCaptureCallback
                val session = inner as ScrollCaptureSession
                val rect = parent as Rect
                val result = callback.requestImage(session, PixelRect(rect.left, rect.top, rect.right, rect.bottom))
                (outer as Consumer<Rect>).accept(result.toAndroidRect())
                Unit
            }

            1 -> {
                // Starts one async per item in inner, all in p1's scope, and returns their results
                // in input order; awaitAll rethrows the first failure.
                val scope = p1 as CoroutineScope
                val loader = parent as GroupLoader
                val options = outer as Map<*, *>
                (inner as List<*>).map { item ->
                    scope.async(block = LoadGroupTask(loader, item, options, null))
                }.awaitAll()
            }

            2 -> {
                val input = parent as String
                val viewModel = outer as CardViewModel
                // The first six digits identify the bank.
                val bin = (if (input.length >= 6) input else null)?.take(6)
                // Input shorter than six characters skips the lookup, and the bank name and logo
                // URL become empty strings.
                val info: BankInfo? = if (bin != null) viewModel.bankRepository.getBankByBin(bin) else null
                // update retries its lambda if the state changed concurrently, so copy may run
                // more than once. For example, "427612" looks up bin "427612", while "4276" skips
                // the lookup.
                viewModel.state.update { state ->
                    state.copy(input, info?.name ?: "", info?.getLogoUrl() ?: "")
                }
                Unit
            }

            3 -> {
                val fileName = parent as String
                val path = outer as String
                // Reads the photo owner's uid from inner, the file name from parent and the local
                // path from outer.
                val viewModel = scratch as ApplicationPhotoViewModel
                val loading = viewModel.loadingState
                // Set before the try, so the finally always clears it, whether the upload fails,
                // succeeds or is cancelled.
                loading.value = true
                try {
                    try {
                        val response = viewModel.mApplicationsApi.uploadFile(
                            uidSz = inner as String,
                            name = fileName,
                            body = File(path).asRequestBody("image/jpeg".toMediaType()),
                        )
                        // Splitting "photo.jpg" gives "photo" and "jpg". A name without a dot
                        // throws inside the try and ends in the error dialog. When no uploaded
                        // photo exists, the minimum falls back to 1, so the order is 0.
                        val parts = fileName.split('.')
                        // The new photo is placed before every uploaded photo; positions 0, 1 and
                        // 2 give the new photo position -1, and the first photo gets 0.
                        val photo = FileData(
                            response.uuid,
                            inner as String,
                            parts[0],
                            parts[1],
                            ((viewModel.pendingItemsLiveData.value as List<FileData>).filter { it.uuid.length > 0 }.minOfOrNull { it.order } ?: 1) - 1,
                            path,
                        )
                        val dao = viewModel.mApplicationsDao
                        // Inserts the new record through a QueryBlock of kind 10 on the DAO's own
                        // database.
                        AppHelpers.runDbQueryWithContext(dao.database, QueryBlock(10, dao, photo), false, true)
                        // The reload is launched and not awaited, so the finally can clear loading
                        // before the reload finishes.
                        viewModel.viewModelScope.launch(block = ReloadPhotos(viewModel, false, null, 1) as suspend CoroutineScope.() -> Unit)
                    } catch (e: Throwable) {
                        // Any failure in the upload, name split or insert ends here. The dialog's
                        // retry action gets the same view model, path and file name, so it repeats
                        // the same upload.
                        Timber.d(e)
                        val title = b4_2.C().getString(R.string.error)
                        val message = b4_2.C().getString(R.string.applications_upload_photo_error)
                        val retry = b4_2.C().getString(R.string.retry)
                        val cancel = b4_2.C().getString(R.string.cancel)
                        viewModel.updateState.value = MessageDialog(
                            message,
                            title,
                            0,
                            null,
                            retry,
                            cancel,
                            RetryUpload(viewModel, path, fileName, 7),
                            DiscardPhoto(path, 1),
                            0,
                        )
                    }
                } finally {
                    loading.value = false
                }
                Unit
            }

            4 -> {
                // The scope's context must contain an interceptor, otherwise the !! throws.
                val interceptor = (p1 as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val database = inner as DatabaseCore
                // Keeps the caller's dispatcher and adds a transaction marker built on it, so the
                // block runs on the same dispatcher inside the transaction.
                val context = interceptor + database.TransactionMarker(interceptor)
                // asContextElement binds the transactionId thread-local to this context on
                // whatever thread the block resumes and restores the previous value when it
                // leaves. An exception from the block propagates out of invoke instead of resuming
                // the parent continuation.
                val transactionContext =
                    context + (database.transactionId as ThreadLocal<Any?>).asContextElement(context)
                (parent as CancellableContinuation<Any?>).resume(
                    withContext(transactionContext, outer as suspend CoroutineScope.() -> Any?),
                )
                Unit
            }

            5 -> {
                // Registers interest in the given tables, syncs triggers when needed, forwards
                // invalidations to the collector until the collection ends, and then unregisters.
                val collector = p1 as FlowCollector<*>
                val tableIds = parent as IntArray
                val tracker = inner as TableTracker
                val counts = tracker.tableCounts
                // The lock is held only for the counting and is released before the suspending
                // sync below.
                counts.lock.lock()
                val needsSync = try {
                    var added = false
                    for (tableId in tableIds) {
                        // The post-increment tests the old count, so only a 0 to 1 change marks a
                        // table as newly observed. For ids [3, 3], the first step sets added and
                        // the second (1 to 2) does not.
                        if (counts.observerCounts[tableId]++ == 0L) {
                            counts.needsSync = true
                            added = true
                        }
                    }
                    // A sync is needed if any table was newly observed, or if a pending or forced
                    // sync flag was already set.
                    added || counts.needsSync || counts.forceSync
                } finally {
                    counts.lock.unlock()
                }
                if (needsSync) {
                    // Trigger sync runs in a transaction context of the tracker's database before
                    // any invalidation is collected.
                    withContext(
                        DatabaseCalls.transactionContext(tracker.database, false),
                        SyncTriggers(tracker, null, 28),
                    )
                }
                // collect suspends until the flow ends or this coroutine is cancelled; the finally
                // always undoes the increments made above.
                try {
                    tracker.invalidations.collect(
                        TableChangeCollector(Ref.ObjectRef<Any?>(), collector, outer as Array<String>, tableIds, 2),
                    )
                } finally {
                    val removeCounts = tracker.tableCounts
                    removeCounts.lock.lock()
                    try {
                        var removed = false
                        for (tableId in tableIds) {
                            // The post-decrement tests the old count: 1 to 0 means the last
                            // observer of that table has left, so a sync is marked as needed.
                            if (removeCounts.observerCounts[tableId]-- == 1L) {
                                removeCounts.needsSync = true
                                removed = true
                            }
                        }
                        if (!removed && !removeCounts.needsSync) {
                            removeCounts.forceSync
                        }
                    } finally {
                        removeCounts.lock.unlock()
                    }
                }
            }

            6 -> {
                // Uploads a private greeting-card image, refreshes the card list and then selects
                // the new image.
                val viewModel = parent as DorlaRenViewModel
                val draft = viewModel.state
                val loading = viewModel.loading
                loading.value = true
                try {
                    try {
                        val image = File(outer as String).asRequestBody("image/jpeg".toMediaTypeOrNull())
                        val name = viewModel.nextPrivateImageName()
                        val uuid = viewModel.dorlaRenApi.uploadGreetingCardImage(file = image, name = name, isPrivate = true, theme = "private").uuid
                        // If the refresh fails, the uploaded image is appended locally with the
                        // PRIVATE theme, so it still appears after buildItems.
                        try {
                            viewModel.refreshCards(true)
                        } catch (e: Throwable) {
                            Timber.d(e)
                            draft.cardImages = draft.cardImages + listOf(GreetingCardImage(uuid, name, GreetingCardTheme.PRIVATE))
                        }
                        viewModel.buildItems()
                        // Finds the new image by uuid; in a list of five with it last, the index
                        // posted is 4. A missing uuid gives -1, and no selection is posted.
                        val index = draft.cardImages.indexOfLast { it.uuid == uuid }
                        if (index != -1) {
                            viewModel.loadingLiveData.value = OneShotValue(index)
                        }
                    } catch (e: Throwable) {
                        viewModel.handleError(e, true, true)
                    }
                } finally {
                    loading.value = false
                }
                Unit
            }

            7 -> {
                // Saves the record link on the server, updates the stored and shown record, and
                // then posts a done alert.
                val link = outer as String
                val viewModel = parent as MeetingViewModel
                val loading = viewModel.loadingState
                loading.value = true
                try {
                    try {
                        viewModel.meetingApi.saveLink(req = AddRecordLinkReq(viewModel.meetingId, link))
                        val meeting = viewModel.recordLiveData.value
                        // Without a loaded record, only the server save and the alert happen.
                        if (meeting != null) {
                            val updated = meeting.withLink(link)
                            viewModel.meetingDao.syncAll(listOf(updated))
                            viewModel.recordLiveData.value = updated
                        }
                        viewModel.alertState.value =
                            OneShotValue(b4_2.C().getString(R.string.meeting_action_done))
                    } catch (e: Throwable) {
                        viewModel.handleError(e, true, true)
                    }
                } finally {
                    loading.value = false
                }
                Unit
            }

            8 -> {
                // Loads the Glide request into a target that sends results to this producer, and
                // keeps the channel open until the collector stops.
                val producer = p1 as ProducerScope<Any?>
                val target = FlowTarget(producer, inner as ImageSize)
                val requestBuilder = parent as RequestBuilder<Any>
                // The executor runs each task at once on the calling thread, so callbacks run on
                // the thread that completes the request.
                requestBuilder.into(target, target, requestBuilder, Executor { it.run() })
                val requestManager = outer as RequestManager
                // awaitClose suspends until the channel closes or is cancelled, then ClearTarget
                // releases the target through the request manager.
                producer.awaitClose(ClearTarget(8, requestManager, target))
                Unit
            }

            9 -> {
                val viewModel = outer as SearchViewModel
                val scope = p1 as CoroutineScope
                // All searches add to this one list. When every search adds nothing, no submit
                // happens and the earlier results stay.
                val results = ArrayList<Any?>()
                (parent as List<String>).map { query ->
                    scope.async(block = SearchTask(viewModel, query, results, null))
                }.awaitAll()
                if (results.isNotEmpty()) {
                    viewModel.results.submit(results.sortedWith(ResultComparator(7)))
                }
                Unit
            }

            10 -> {
                val scope = p1 as CoroutineScope
                // The screen's entries must be non-null, otherwise the !! throws; each entry's job
                // shares the collected list and handler.
                val entries = (inner as SectionScreen).entries!!
                val handler = parent as EntryHandler
                val collected = outer as ArrayList<*>
                val jobs = entries.map { entry ->
                    scope.async(block = EntryJob(entry, handler, collected, null, 5))
                }
                // Returns the results of all entry jobs in entry order once every job has
                // finished.
                awaitAll(*jobs.toTypedArray())
            }

            11 -> {
                val workSpecId = (inner as TaskSpec).id
                val worker = scratch as ListenableWorker
                // Waits for the worker's foreground info; a null result stops the branch with
                // IllegalStateException naming the work spec id.
                val foregroundInfo = WorkerFutures.awaitResult(worker.foregroundInfoAsync, worker) as ForegroundInfo?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workSpecId) but did not provide ForegroundInfo",
                    )
                Logger.get().debug(ForegroundLog.TAG, "Updating notification for $workSpecId")
                val updater = parent as ForegroundUpdater
                val context = outer as Context
                val id = worker.id
                // The serial executor runs submitted tasks one at a time in submission order.
                val queue = updater.taskExecutor.serialTaskExecutor as SerialQueue
                val call = ForegroundCall(updater, id, foregroundInfo, context, 0)
                // Wraps the queued foreground call in a future and suspends until it completes.
                FutureCalls.create(QueueSubmission(17, queue, call)).await()
            }

            12 -> runExclusive(p1 as CoroutineScope)

            // coroutineScope returns only after the gesture block and every child it launches have
            // finished.
            13 -> coroutineScope(
                PressGestureBlock(
                    p1 as PointerScope,
                    inner as Function1<*, *>,
                    parent as PressSource,
                    outer as PressTracker,
                    null,
                ),
            )

            14 -> updateProgress()

            15 -> runWorkerTask()

            16 -> fetchJson()

            17 -> syncState()

            18 -> collectFlow(p1 as CoroutineScope)

            19 -> emitFloatValue(p1 as SharingCommand)

            // The retry button of the image picker (SelectImageClickListener) runs the view
            // model's first load again.
            29 -> {
                // Runs the first load again and moves the card state from PROGRESS to SUCCESS, or
                // to ERROR when the refresh or item build throws.
                val viewModel = parent as DorlaRenViewModel
                viewModel.cardsLiveData.value = LoadState.PROGRESS
                try {
                    viewModel.refreshCards(false)
                    viewModel.buildItems()
                    viewModel.cardsLiveData.value = LoadState.SUCCESS
                } catch (e: Throwable) {
                    viewModel.handleError(e, true, false)
                    viewModel.cardsLiveData.value = LoadState.ERROR
                }
                Unit
            }

            else -> {
                // Shares upstream into the state flow according to the started strategy in
                // scratch.
                val upstream = inner as Flow<Any?>
                val state = parent as MutableStateFlow<Any?>
                val started = scratch as SharingStarted
                // Eagerly collects upstream into the state at once, for as long as this coroutine
                // lives.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(state)
                } else if (started !== SharingStarted.Lazily) {
                    // A custom strategy maps the subscriber count to sharing commands.
                    // transformLatest cancels the handler of the previous command when a new one
                    // arrives, so a running START collection ends when STOP follows.
                    val commands = state.subscriptionCount
                        .transformLatest(CommandTransform(started, null))
                        .dropWhile(CommandFilter(2, null, 3))
                        .distinctUntilChanged()
                        .distinctUntilChanged()
                    commands
                        .transformLatest(EmitLatest(SuspendTask(upstream, state, outer, 19), null, 1))
                        .buffer(0)
                        .collect()
                } else {
                    // Lazily waits for the first subscriber count that PositiveCount accepts, then
                    // collects with no stop.
                    state.subscriptionCount.first(PositiveCount(2, null, 1))
                    upstream.collect(state)
                }
                Unit
            }
        }

    /**
     * Handles one sharing command against the state flow held in parent. STOP does nothing here,
     * because the upstream transformLatest has already cancelled the earlier START collection.
     */
    private suspend fun emitFloatValue(command: SharingCommand): Any? {
        val flow = parent as MutableStateFlow<Any?>
        when (command) {
            SharingCommand.START -> (inner as Flow<Any?>).collect(flow)

            SharingCommand.STOP -> {}

            // Puts the state back to the initial value held in outer; without an initial value
            // (NO_VALUE), the reset throws instead.
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val v = outer
                if (v === NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                flow.value = v
            }
        }
        return Unit
    }

    /**
     * Allows one active run per shared reference: builds a RunningTask from the inner block, swaps
     * it in, stops any earlier run, then runs the action on the task's value.
     */
    private suspend fun runExclusive(scope: CoroutineScope): Any? {
        val current = parent as AtomicReference<RunningTask?>
        // The block runs before the swap, so it executes while an earlier run may still be active.
        val run = RunningTask(scope.coroutineContext.job, (inner as (CoroutineScope) -> Any?).invoke(scope))
        val previous = current.getAndSet(run)
        if (previous != null) {
            // Only one run may be active: stop the previous one and wait for it to finish.
            previous.job.cancel(null)
            // join waits until the cancelled run has fully finished, including its own finally
            // that clears the reference.
            previous.job.join()
        }
        try {
            return (outer as suspend (Any?) -> Any?).invoke(run.value)
        } finally {
            // compareAndSet clears the reference only while this run is still current. If a newer
            // run has replaced it, get() no longer returns this run and the loop exits, leaving
            // the newer run in place.
            while (!current.compareAndSet(run, null) && current.get() === run) {
            }
        }
    }

    private suspend fun updateProgress(): Any? {
        // Suspends until the constraints tracker reports a stop for this spec, stores the reason
        // as an int, then cancels the future with interruption.
        val stopReason = ConstraintWait.awaitStop(scratch as ConstraintsTracker, inner as TaskSpec) as Number
        (parent as AtomicInteger).set(stopReason.toInt())
        (outer as WorkFuture<*>).cancel(true)
        return Unit
    }

    private suspend fun runWorkerTask(): Any? =
        (scratch as ConstraintTrackingWorker).runWorker(
            inner as ListenableWorker,
            parent as ConstraintsTracker,
            outer as TaskSpec,
        )

    private suspend fun fetchJson(): Any? {
        // GETs JSON from the endpoint with the extra headers, passes the parsed object to the
        // success callback in parent, or a message to the error callback in outer.
        var conn: HttpsURLConnection? = null
        try {
            conn =
                (scratch as RemoteEndpoint).url.openConnection() as HttpsURLConnection
            conn.requestMethod = "GET"
            conn.setRequestProperty("Accept", "application/json")

            val hdrs = inner as Map<*, *>

            // A header whose key or value is not a String throws a ClassCastException, which the
            // catch below reports through the error callback. A header named Accept replaces the
            // one set above.
            for (e in hdrs.entries) {
                conn.setRequestProperty(
                    e.key as String,
                    e.value as String,
                )
            }
            val responseCode = conn.responseCode
            // Only exactly 200 counts as success; a 204 or 304 goes to the error callback with the
            // code.
            if (responseCode == 200) {
                val inputStream = conn.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val txt = StringBuilder()
                // readLine strips line breaks, so "{\n\"a\":1\n}" is joined into "{\"a\":1}",
                // which still parses as the same JSON.
                while (true) {
                    val line = reader.readLine() ?: break
                    txt.append(line)
                }
                reader.close()
                inputStream.close()

                // A parse failure or an exception thrown by the success callback also lands in the
                // catch and calls the error callback.
                val res =
                    JSONObject(txt.toString())

                (parent as suspend (JSONObject) -> Any?).invoke(res)

                return Unit
            } else {
                (
                    outer as suspend (String) -> Any?
                ).invoke(
                    "Bad response code: $responseCode",
                )

                return Unit
            }
        } catch (e: java.lang.Exception) {
            (outer as suspend (String) -> Any?).invoke(e.message ?: e.toString())

            return Unit
        } finally {
            // The connection is disconnected on every path, including after either callback has
            // run.
            conn?.disconnect()
        }
    }

    private suspend fun syncState(): Any? {
        // Does nothing when the anchor already holds the target in scratch. Otherwise it animates
        // with the settings held in parent, then passes the new offset to the optional callback
        // held in outer.
        val evk = inner as AnchorState
        if (scratch == evk.currentValue.value) {
            return Unit
        }
        evk.animateTo(scratch, (parent as MutableState<*>).value as AnimationSettings)
        val callback = (outer as MutableState<*>).value as ((Any?) -> Any?)?
        callback?.invoke(evk.offset())
        return Unit
    }

    private suspend fun collectFlow(scope: CoroutineScope): Any? {
        // The scale ref is shared with FrameStep, which can change it each frame. The loop only
        // ends through cancellation.
        val scale = Ref.FloatRef()
        // Starting at 1.0 lets the first frame run without waiting.
        scale.element = 1.0f
        while (true) {
            val onFrame = FrameStep(parent as MutableState<*>, outer as FrameTarget, scale, scope, 7)
            // When an InfiniteAnimationPolicy is present, each frame wait runs through it, so that
            // policy controls how the endless loop runs.
            val policy = coroutineContext[InfiniteAnimationPolicy.Key]
            if (policy != null) {
                policy.onInfiniteOperation { coroutineContext.monotonicFrameClock.withFrameNanos(onFrame) }
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
            }
            // A zero scale pauses frames until it becomes positive again.
            if (scale.element == 0.0f) {
                // snapshotFlow re-reads ScaleReader whenever the snapshot state it reads changes,
                // and first returns at the first value PositiveCheck accepts.
                snapshotFlow(ScaleReader(3, scope)).first(PositiveCheck(2, null))
            }
        }
    }
}
