/*
 * Runs one of nine suspend bodies chosen by caseIndex: a priority mutex guard, a preferences
 * migration chain, a tap gesture loop, a transport data load, a two-factor confirm or reject, a
 * recompose run with motion scale tracking, a delegated background worker, a channel consumer and
 * a mutation mutex guard. Each constructor stores its captured values in the generic slots first
 * to sixth, whose meaning depends on the case. Calling invoke makes a fresh copy through create,
 * putting invoke's first argument into fifth or sixth, and then starts it. invokeSuspend builds
 * the body at label 0 and starts it with this block as its completion, and label 1 hands back the
 * body's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.content.Context
import android.view.View
import androidx.lifecycle.z_2
import blocks.LaunchBlock
import dto.TransportResponse
import futures.awaitResult
import initializer.CleanupBlock
import io.sentry.j3_2
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import jobs.TaskBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.showMessage
import mutation.ItemTarget
import mutation.Mutation
import mutation.MutationInterruptedException
import mutation.MutationMutex
import mutation.MutationPriority
import platform.LifecycleWatcher
import platform.MotionScale
import platform.animationScaleFlow
import pointer.PointerScope
import preferences.PreferencesMigration
import preferences.PreferencesView
import responses.bodyOrNull
import ru.zalvevel.corpapp.core.common.TwoFaBroadcastReceiver
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import runtime.RecomposeBlock
import runtime.RecomposeLoop
import runtime.ValueState
import runtime.frameClockOf
import settings.PeriodSettings
import specs.TaskSpec
import tasks.TaskContext
import time.DateProvider
import twofa.TwoFaAction
import ui.FrameClockBlock
import ui.PressScope
import ui.TapGestureBlock
import ui.awaitEachGesture
import work.BackgroundWorker
import work.WorkLogger
import work.WorkResult
import workers.DelegationLogs
import workers.WorkStoppedException

/**
 * Suspend block whose body is selected by [caseIndex].
 */
class SuspendBlock2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * State machine position: 0 means the body has not started, 1 means it has been started and
     * any resume only returns its result, and any other value throws.
     */
    var label: Int = 0
    /**
     * Cases 0 to 7 have their own bodies; every other value falls to the mutation mutex body.
     */
    val caseIndex: Int
    /**
     * first and second are fixed at construction, and their meaning differs for each case.
     */
    val first: Any?
    val second: Any?
    var third: Any? = null
    /**
     * third to sixth stay mutable because create fills fifth or sixth with invoke's argument after
     * construction.
     */
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null

    /**
     * Case 0. The 2 passed to SuspendLambda is the arity; fifth stays null until create stores the
     * coroutine scope.
     */
    constructor(priorityMutex: PriorityMutex, block: suspend () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {

        this.caseIndex = 0

        this.first = priorityMutex

        this.second = block

    }

    /**
     * Case 1. fifth later holds the incoming data that the migrations transform.
     */
    constructor(migrations: List<*>, cleanups: ArrayList<*>, completion: Continuation<Any?>?) : super(2, completion) {

        this.caseIndex = 1

        this.first = migrations

        this.second = cleanups

    }

    /**
     * Shared by cases 2 and 5, where create later sets sixth to the scope.
     */
    constructor(fourth: Any?, fifth: Any?, third: Any?, first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {

        this.caseIndex = caseIndex

        this.fourth = fourth

        this.fifth = fifth

        this.third = third

        this.first = first

        this.second = second

    }

    /**
     * Shared by cases 3 and 4, which fill all six slots up front, so create drops invoke's
     * argument for them.
     */
    constructor(fourth: Any?, sixth: Any?, fifth: Any?, third: String, first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {

        this.caseIndex = caseIndex

        this.fourth = fourth

        this.sixth = sixth

        this.fifth = fifth

        this.third = third

        this.first = first

        this.second = second

    }

    /**
     * Case 6. sixth later receives the scope the companion task is launched in.
     */
    constructor(worker: BackgroundWorker, spec: TaskSpec, taskContext: TaskContext, completion: Continuation<Any?>?) : super(2, completion) {

        this.caseIndex = 6

        this.third = worker

        this.first = spec

        this.second = taskContext

    }

    /**
     * Case 8, the default branch of both create and invokeSuspend.
     */
    constructor(mutationMutex: MutationMutex, block: suspend () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {

        this.caseIndex = 8

        this.first = mutationMutex

        this.second = block

    }

    /**
     * Case 7. fourth is unused, and sixth later receives the launching scope.
     */
    constructor(channel: Channel<*>, target: ItemTarget, firstState: ValueState, secondState: ValueState, completion: Continuation<Any?>?) : super(2, completion) {

        this.caseIndex = 7

        this.fifth = channel

        this.third = target

        this.first = firstState

        this.second = secondState

    }

    /**
     * Works on a new copy, so this instance's label and slots are never advanced and it can be
     * invoked again. The copy starts with a successful Unit result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as SuspendBlock2).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // The argument goes to fifth for cases 0, 1 and the default, goes to sixth for cases 2, 5,
        // 6 and 7, and is discarded for cases 3 and 4.
        val block = when (this.caseIndex) {
            0 -> SuspendBlock2(this.first as PriorityMutex, this.second as suspend () -> Any?, continuation).also { it.fifth = value }
            1 -> SuspendBlock2(this.first as List<*>, this.second as ArrayList<*>, continuation).also { it.fifth = value }
            2 -> SuspendBlock2(this.fourth, this.fifth, this.third, this.first, this.second, continuation, 2).also { it.sixth = value }
            3 -> SuspendBlock2(this.fourth, this.sixth, this.fifth, this.third as String, this.first, this.second, continuation, 3)
            4 -> SuspendBlock2(this.fourth, this.sixth, this.fifth, this.third as String, this.first, this.second, continuation, 4)
            5 -> SuspendBlock2(this.fourth, this.fifth, this.third, this.first, this.second, continuation, 5).also { it.sixth = value }
            6 -> SuspendBlock2(this.third as BackgroundWorker, this.first as TaskSpec, this.second as TaskContext, continuation).also { it.sixth = value }
            7 -> SuspendBlock2(this.fifth as Channel<*>, this.third as ItemTarget, this.first as ValueState, this.second as ValueState, continuation).also { it.sixth = value }
            else -> SuspendBlock2(this.first as MutationMutex, this.second as suspend () -> Any?, continuation).also { it.fifth = value }
        }
        return block as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // Rethrows a failure the starter passed in before any body work runs.
                result.getOrThrow()
                // Set before starting the body, so that a later resume of this continuation
                // reaches the label 1 branch.
                this.label = 1
                val body: suspend () -> Any? = when (this.caseIndex) {
                    0 -> suspend {
                        val priorityMutex = this.first as PriorityMutex
                        val scope = this.fifth as CoroutineScope
                        // Throws if the scope's context carries no Job.
                        val job = scope.coroutineContext[Job]!!
                        val mutexOwner = MutexOwner(MutexPriority.Default, job)
                        // Called with a Default priority owner before waiting on the lock.
                        PriorityMutex.tryMutate(priorityMutex, mutexOwner)
                        val mutex = priorityMutex.mutex
                        // Suspends until the lock is free. The outer finally releases it even when
                        // the block or the owner clearing throws.
                        mutex.lock()
                        try {
                            try {
                                (this.second as suspend () -> Any?)()
                            } finally {
                                // The loop below ends once the compare and set succeeds or another
                                // owner has replaced this one, so a newer owner is never cleared.
                                val currentOwner = priorityMutex.currentOwner
                                // Clears the owner only while it is still this one
                                while (!currentOwner.compareAndSet(mutexOwner, null) && currentOwner.get() === mutexOwner) {
                                }
                            }
                        } finally {
                            mutex.unlock()
                        }
                    }
                    1 -> suspend {
                        // Starts as invoke's argument. With an empty migration list it is returned
                        // unchanged.
                        var data = this.fifth
                        val cleanups = this.second as ArrayList<Any?>
                        for (migration in this.first as List<PreferencesMigration>) {
                            // Each check sees the data as already changed by the earlier
                            // migrations, so list order matters. For example, if only the second
                            // of three applies, one cleanup is recorded and the data is migrated
                            // once.
                            if (migration.shouldMigrate(data)) {
                                // Recorded before migrating, so the cleanup stays in the caller's
                                // list even if migrate throws.
                                cleanups.add(CleanupBlock(migration, null, 0))
                                val view = PreferencesView(migration.sharedPreferences, migration.keysToMigrate)
                                data = migration.migrationStep.migrate(view, data)
                            }
                        }
                        data
                    }
                    2 -> suspend {
                        val pointerScope = this.fourth as PointerScope
                        val scope = this.sixth as CoroutineScope
                        val pressScope = PressScope(pointerScope)
                        // Passes the scope, four nullable callbacks and the press scope. Null
                        // callbacks are allowed by the casts.
                        val gestureBlock = TapGestureBlock(
                            scope,
                            this.fifth as Function3<*, *, *, *>?,
                            this.third as Function1<*, *>?,
                            this.first as Function1<*, *>?,
                            this.second as Function1<*, *>?,
                            pressScope,
                            null
                        )
                        awaitEachGesture(pointerScope, gestureBlock)
                        Unit
                    }
                    3 -> suspend {
                        val repository = this.sixth as j3_2
                        val startDate = this.fourth as LocalDate?
                        val date = startDate ?: (repository.d as DateProvider).today()
                        val endDate = this.fifth as LocalDate?
                        val dateTo = endDate ?: date.plusDays((repository.c as PeriodSettings).dayCount() - 1L)
                        val transportApi = repository.b as TransportApi
                        val response = transportApi.loadTransport(
                            firstKey = this.third as String,
                            secondKey = this.first as String,
                            dateFrom = date,
                            dateTo = dateTo
                        )
                        // A null body adds nothing and the lambda yields null. Otherwise the items
                        // are appended as they come, duplicates included, to the caller's list,
                        // and the result is addAll's boolean.
                        val body = bodyOrNull(response) as TransportResponse?
                        if (body != null) {
                            (this.second as ArrayList<Any?>).addAll(body.items)
                        } else {
                            null
                        }
                    }
                    4 -> suspend {
                        val requestId = this.fifth as String
                        // ttl appears only in the logged event text.
                        val ttl = this.third as String
                        val receiver = this.sixth as TwoFaBroadcastReceiver
                        val tag = receiver.tag
                        // Any failure from the API call, the logging or the cancellation is caught
                        // and shown as a message with its text. Nothing is rethrown, so the lambda
                        // completes with Unit.
                        try {
                            when (this.fourth as TwoFaAction) {
                                TwoFaAction.CONFIRM -> {
                                    receiver.twoFactorAuthApi.confirm(requestId)
                                    receiver.analytics.logEvent("2fa confirmed: ttl=" + ttl, tag)
                                }
                                TwoFaAction.REJECT -> {
                                    receiver.twoFactorAuthApi.reject(requestId)
                                    receiver.analytics.logEvent("2fa rejected: ttl=" + ttl, tag)
                                }
                            }
                            // The notification is cancelled only after the action succeeded, and
                            // only when an id was supplied.
                            val notificationId = this.first as Int?
                            if (notificationId != null) {
                                receiver.notificationHelper.cancelNotification(notificationId)
                            }
                        } catch (e: Throwable) {
                            showMessage(
                                this.second as Context,
                                "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u043f\u0440\u043e\u0441\u0430:\n" + e.message
                            )
                        }
                        Unit
                    }
                    5 -> suspend {
                        val observer = this.first as LifecycleWatcher
                        val lifecycleOwner = this.third as z_2
                        val scope = this.sixth as CoroutineScope
                        // Declared outside the try so that the finally block can cancel it.
                        var scaleJob: Job? = null
                        try {
                            // A null MotionScale skips reading the scale flow, and no collector is
                            // launched.
                            val motionScale = (this.fourth as Ref.ObjectRef<*>).element as MotionScale?
                            scaleJob = if (motionScale != null) {
                                val scaleFlow = animationScaleFlow((this.second as View).context.applicationContext)
                                // The scale state is set from the flow's current value before the
                                // collector is launched, so it already holds a value when that
                                // block starts.
                                val scale = (scaleFlow.value as Number).toFloat()
                                motionScale.scaleState.update(scale)
                                scope.launch(block = LaunchBlock(scaleFlow, motionScale, null, 24) as suspend CoroutineScope.() -> Unit)
                            } else {
                                null
                            }
                            val recomposeLoop = this.fifth as RecomposeLoop
                            val recomposeBlock = RecomposeBlock(recomposeLoop, null)
                            val frameClock = frameClockOf(this.context)
                            // Suspends until FrameClockBlock finishes, running it in the recompose
                            // loop's runContext.
                            withContext(
                                recomposeLoop.runContext,
                                FrameClockBlock(recomposeLoop, recomposeBlock, frameClock, null) as suspend CoroutineScope.() -> Any?
                            )
                        } finally {
                            // Runs on normal completion, failure and cancellation alike. It
                            // cancels the scale collector and then calls g().f with the observer.
                            scaleJob?.cancel(null)
                            lifecycleOwner.g().f(observer)
                        }
                        Unit
                    }
                    6 -> suspend {
                        val worker = this.third as BackgroundWorker
                        val scope = this.sixth as CoroutineScope
                        // -256 means no stop reason has been recorded
                        val stopReason = AtomicInteger(-256)
                        // The future returned here is both awaited below and handed to the
                        // companion task.
                        val future = worker.startWork()
                        // The companion task receives stopReason, which lets it record why the
                        // work stopped.
                        val job = scope.launch(
                            block = TaskBlock(this.first, this.second, stopReason, future, null, 14) as suspend CoroutineScope.() -> Unit
                        )
                        val workResult = try {
                            // Suspends until the future completes. Its value is cast to
                            // WorkResult.
                            awaitResult(future) as WorkResult
                        } catch (e: CancellationException) {
                            try {
                                val tag = DelegationLogs.TAG
                                WorkLogger.get().error(tag, "Delegated worker " + worker.javaClass + " was cancelled", e)
                                // A WorkStoppedException carrying the reason is raised only when
                                // the future was cancelled and a reason was recorded; otherwise
                                // the original cancellation is rethrown.
                                val stopped = stopReason.get() != -256
                                if (future.isCancelled && stopped) {
                                    throw WorkStoppedException(stopReason.get())
                                }
                                throw e
                            } finally {
                                // The companion job is cancelled on every path: here, in the
                                // generic catch below, and after success.
                                job.cancel(null)
                            }
                        } catch (e: Throwable) {
                            try {
                                val tag = DelegationLogs.TAG
                                WorkLogger.get().error(tag, "Delegated worker " + worker.javaClass + " threw exception in startWork.", e)
                                throw e
                            } finally {
                                job.cancel(null)
                            }
                        }
                        job.cancel(null)
                        workResult
                    }
                    7 -> suspend {
                        val channel = this.fifth as Channel<Any?>
                        val scope = this.sixth as CoroutineScope
                        // hasNext suspends until an item arrives, and it returns false once the
                        // channel is closed, which ends the loop.
                        val iterator = channel.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // Prefers the newest queued item over the one just received
                            val latest = channel.tryReceive().getOrNull()
                            val value = latest ?: item
                            // Launches are not awaited, so the tasks for successive items may run
                            // concurrently.
                            scope.launch(
                                block = TaskBlock(value, this.third, this.first, this.second, null, 17) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        Unit
                    }
                    else -> suspend {
                        val mutationMutex = this.first as MutationMutex
                        val scope = this.fifth as CoroutineScope
                        val job = scope.coroutineContext[Job]!!
                        // The mutation wraps this coroutine's Job so that a later mutation can
                        // cancel it.
                        val mutation = Mutation(job)
                        val current = mutationMutex.current
                        // The outer loop rereads the current mutation whenever another one was
                        // swapped in between the read and the compare and set.
                        replace@ while (true) {
                            val previous = current.get()
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            // Retries the swap while the reference still holds the value that was
                            // read.
                            do {
                                if (current.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        // The displaced mutation's job is cancelled before this
                                        // one waits on the lock.
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                    }
                                    break@replace
                                }
                            } while (current.get() === previous)
                        }
                        val mutex = mutationMutex.mutex
                        // Held around the block and released even if clearing the current mutation
                        // throws.
                        mutex.lock()
                        try {
                            try {
                                (this.second as suspend () -> Any?)()
                            } finally {
                                // Only this mutation is removed, so a newer one installed
                                // meanwhile stays current.
                                val reference = mutationMutex.current
                                // Clears the mutation only while it is still this one
                                while (!reference.compareAndSet(mutation, null) && reference.get() === mutation) {
                                }
                            }
                        } finally {
                            mutex.unlock()
                        }
                    }
                }
                // Runs the body with this block as its completion; a later resume returns through label 1
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            // Returns the body's value, or rethrows its failure, when the body resumes this block
            // after suspending.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
