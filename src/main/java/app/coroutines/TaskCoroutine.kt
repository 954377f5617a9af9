/*
 * Packs about thirty unrelated suspend bodies into one SuspendLambda. caseIndex is fixed when an
 * instance is built and picks the branch that invokeSuspend runs; label records where that branch
 * resumes. The three captured slots hold each branch's inputs, and some branches also use them to
 * keep state across a suspension. A constructor builds a template, and invoke asks create for a
 * fresh copy bound to the caller's completion; the copy keeps the template's slots, usually stores
 * the first invoke argument in one of them, and then runs invokeSuspend with Result.success(Unit).
 * Whenever a callee suspends, the branch returns COROUTINE_SUSPENDED and is re-entered later with
 * that callee's result, and any label a branch does not expect throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import android.appwidget.AppWidgetManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.PausingDispatcher
import androidx.room.Transactor
import androidx.work.ListenableWorker
import app.workmanager.ForegroundUpdater
import awaiting.WorkerFutures
import kotlinx.coroutines.asCoroutineDispatcher

import com.google.android.gms.internal.measurement.j5_2

import dorlaren.GreetingCardRepository
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.feature.greeting_cards.buildImageUrl
import form.FormViewModel
import greetingcard.viewmodel.DorlaRenViewModel
import dorlaren.ImageLoadCoroutine
import loading.LoadCoroutine
import app.passcard.PassCardWidgetUpdater
import app.profile.Profile
import compensation.CompensationViewModel

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.rx2.handleUndeliverableException

import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.slp.helper.EmptyEvent as SuccessEvent

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body that runs.
 */
class TaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected branch, 0 on first entry. Each branch sets it before every
     * suspending call so that the re-entry picks the matching when arm. A fresh instance from
     * create always starts at 0, so a template can be invoked many times.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set only in constructors and never changed. Values 0 to 28 select the numbered arms of
     * invokeSuspend. Any other value, including the 29 that create uses for its else arm, runs the
     * form-submission branch at the end.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable, unlike captured2. Some branches overwrite it before suspending to keep a local
     * alive: case 26 first holds the database object and later the lock state, and case 3 holds
     * the collector.
     */
    @JvmField
    var captured1: Any? = null

    /**
     * Written once by every constructor and never reassigned, so create can hand it unchanged to
     * the copy.
     */
    @JvmField
    val captured2: Any?

    @JvmField
    var captured0: Any? = null

    /**
     * Template for case 4: captured1 takes the store and captured2 the transform. captured0 stays
     * null until create puts the scope from invoke there.
     */
    constructor(
        store: a5.d0_2,
        transform: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 4
        captured1 = store
        captured2 = transform
    }

    /**
     * Template for case 7. create later fills captured0 with the scope whose Job becomes the
     * parent passed to LifecycleController.
     */
    constructor(
        lifecycle: Lifecycle,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 7
        captured1 = lifecycle
        captured2 = block
    }

    /**
     * Template for case 2. Unlike most templates, the source goes into captured0, so create stores
     * the invoke argument in captured1, where case 2 reads it as its CoroutineScope.
     */
    constructor(
        source: MutableInteractionSource,
        node: a1.n0_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 2
        captured0 = source
        captured2 = node
    }

    /**
     * Single-input template used for cases 3, 5, 21 and 26. Only captured2 is set. create adds the
     * invoke argument to captured1 for 3, 5 and 26, and drops it for 21.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, index: Int) : super(2, completion) {
        caseIndex = index
        captured2 = value
    }

    /**
     * Two-input template: captured1 and captured2 are set and captured0 is left for create. Case 9
     * also uses it to build a case-8 body with no completion, which create then copies.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        index: Int,
    ) : super(2, completion) {
        caseIndex = index
        captured1 = first
        captured2 = second
    }

    /**
     * Three-input template that fills every slot. For the cases built this way (0, 1, 9, 14, 15,
     * 20, 23, 27 and the form branch), create copies all three slots and discards the invoke
     * argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        index: Int,
    ) : super(2, completion) {
        caseIndex = index
        captured0 = first
        captured1 = second
        captured2 = third
    }

    /**
     * Template for case 24. create puts the invoke argument, the scope that the block receives,
     * into captured0.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        completer: CallbackToFutureAdapter.Completer<Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 24
        captured1 = block
        captured2 = completer
    }

    /**
     * Template for case 12. All three slots are set here, so create ignores the invoke argument.
     */
    constructor(
        block: Function3<Any?, Any?, Any?, Any?>,
        receiver: PressGestureScope,
        size: PointerInputChange,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 12
        captured0 = block
        captured1 = receiver
        captured2 = size
    }

    /**
     * Template for case 13. create later stores the scope in captured0, and the block receives
     * that scope after the job has joined.
     */
    constructor(
        job: Job,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 13
        captured1 = job
        captured2 = block
    }

    /**
     * Runs case 26. It first awaits db.a, and a true result ends the body before any lock is
     * taken. Otherwise it takes the lock state.e and, while holding it, turns the counts in
     * state.b into one action per slot. When any slot changed, the actions go to db.b inside an
     * IMMEDIATE transaction. The transaction may suspend with the lock still held, so the lock and
     * state.f are released on the normal end and when the transaction fails.
     */
    private fun checkpointWalUnderLock(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val g2: ReentrantLock
        val state: k6.k_2
        // Label 2 is the resume after the transaction. The lock and the state were parked in
        // captured0 and captured1 so that this call can release them. A failure delivered here
        // clears state.f and unlocks before it is rethrown.
        if (label == 2) {
            g2 = captured0 as ReentrantLock
            state = captured1 as k6.k_2
            try {
                result.getOrThrow()
            } catch (e3: Throwable) {
                state.f = false
                g2.unlock()
                throw e3
            }
        } else {
            val db: k6.f0_2
            val o1: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    db = captured1 as k6.f0_2
                    captured1 = db
                    label = 1
                    o1 = db.a(this)
                    if (o1 === suspended) return suspended
                }
                1 -> {
                    db = captured1 as k6.f0_2
                    o1 = result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A true result from db.a returns at once. The lock has not been taken yet, so nothing
            // needs releasing.
            if (o1 as Boolean) return Unit
            val h2 = captured2 as k6.p0_2
            state = h2.h
            g2 = state.e
            // From here the lock stays held, across the label-2 suspension if there is one, until
            // the release at the end or one of the catch blocks unlocks it.
            g2.lock()
            // Collect which tables changed between observed and unobserved since the last sync
            val actions: Array<k6.j_2?>? = try {
                state.f = true
                val a6 = state.a
                a6.lock()
                try {
                    // state.d acts as a pending flag. The action array is built only while it is
                    // set, and it is cleared under lock state.a, so a later run finds nothing to
                    // do until state.d is set again.
                    if (state.d) {
                        state.d = false
                        val length = state.b.size
                        var list: Array<k6.j_2?>? = arrayOfNulls<k6.j_2>(length)
                        var changed = false
                        for (i2 in 0 until length) {
                            // Worked example: counts b = [2, 0, 1] against cached c = [true, true,
                            // false] give [NO_OP, REMOVE, ADD], and c becomes [true, false, true].
                            // With b = [0, 0] and c = [false, false], every slot is NO_OP, changed
                            // stays false and no array is returned.
                            val z2 = state.b[i2] > 0L
                            val c = state.c
                            val action: k6.j_2
                            if (z2 != c[i2]) {
                                c[i2] = z2
                                action = if (z2) k6.j_2.ADD else k6.j_2.REMOVE
                                changed = true
                            } else {
                                action = k6.j_2.NO_OP
                            }
                            list!![i2] = action
                        }
                        // An array holding only NO_OP entries is dropped here, so no transaction
                        // starts when no slot changed.
                        if (!changed) {
                            list = null
                        }
                        list
                    } else {
                        null
                    }
                } finally {
                    a6.unlock()
                }
            } catch (e4: Throwable) {
                g2.unlock()
                throw e4
            }
            // A null array, including the one produced when state.b has length 0, skips the
            // transaction and falls through to the release at the end.
            if (actions != null && actions.size != 0) {
                val o2 = try {
                    val mode = Transactor.SQLiteTransactionType.IMMEDIATE
                    val o0 = k6.o0_2(actions, h2, db, null)
                    // The lock state and the lock replace the database object in the slots before
                    // suspending, because the label-2 resume needs only them to clean up.
                    captured1 = state
                    captured0 = g2
                    label = 2
                    db.b(mode, o0, this)
                } catch (e3: Throwable) {
                    state.f = false
                    g2.unlock()
                    throw e3
                }
                if (o2 === suspended) return suspended
            }
        }
        // Shared exit for the no-change path and for a transaction that finished without
        // suspending; the label-2 resume also lands here.
        state.f = false
        g2.unlock()
        return Unit
    }

    /**
     * Runs case 28. Each image in captured1 is wrapped in an ImageLoadCoroutine for the view model
     * in captured2 and passed to wj.a0_2.e with the scope from captured0, keeping image order. The
     * list of results goes to wj.a0_2.f, whose value becomes this coroutine's result. An empty
     * image list gives f an empty list.
     */
    private fun fetchGreetingCardImages(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {}
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val g2 = captured0 as CoroutineScope
        val i2 = captured1 as ArrayList<GreetingCardImage>
        val h2 = captured2 as DorlaRenViewModel
        val list = i2.map { image -> wj.a0_2.e(g2, ImageLoadCoroutine(h2, image, null, 0)) }
        // The scope is dropped from captured0 before suspending because the label-1 resume returns
        // f's value directly and never reads it.
        captured0 = null
        label = 1
        val o1 = wj.a0_2.f(list, this)
        if (o1 === suspended) return suspended
        return o1
    }

    /**
     * Runs case 27: an optional pre-step on the main-thread executor's dispatcher, then a log line
     * and a call to i2.startWork(), then a suspension in WorkerFutures.awaitResult on the returned
     * future. The awaited value becomes the coroutine's result.
     */
    private fun startWork(result: Result<Any?>): Any? {
        // These reads happen on every entry, before the label switch, so captured0 and captured1
        // must stay set across both suspensions; this body never clears them.
        val i2 = captured1 as ListenableWorker
        val g2 = captured0 as k7.g0_2
        val a4 = g2.a
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val b1 = g2.b
                val h2 = captured2 as ForegroundUpdater
                val d = g2.d
                label = 1
                var a7: Any? = Unit
                // The pre-step runs only when a4.expedited is set and the API level is below 31.
                // Otherwise execution goes straight to the log and the second call. Label is
                // already 1, so a resume after the pre-step lands on the same path.
                if (a4.expedited && Build.VERSION.SDK_INT < 31) {
                    val e2 = d.mainThreadExecutor
                    val o1 = wj.a0_2.I(e2.asCoroutineDispatcher(), app.coroutine.SuspendTask(i2, a4, h2, b1, null, 11) as Function2<Any?, Any?, Any?>, this)
                    if (o1 === suspended) {
                        a7 = o1
                    }
                }
                if (a7 === suspended) return suspended
            }
            1 -> result.getOrThrow()
            // Label 2 returns the worker's result as the coroutine result.
            2 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val tag = ForegroundUpdater.TAG
        j7.v_2.e().a(tag, "Starting work for " + a4.workerClassName)
        // startWork runs once per run. The fresh path and the label-1 resume reach it, while the
        // label-2 resume returns before it.
        val l = i2.startWork()
        // Label moves to 2 after startWork and before the await, so a resume hands back the
        // awaited result instead of starting the worker a second time.
        label = 2
        val o1 = suspend { WorkerFutures.awaitResult(l, i2) }.startCoroutineUninterceptedOrReturn(this)
        if (o1 !== suspended) return o1
        return suspended
    }

    /**
     * Runs case 25 as a chain of up to six suspending steps on the object g2 held in captured0,
     * using the table names in captured2. step records which stage the resumed label belongs to,
     * and the if (step <= n) blocks below then continue with the stage after the one that
     * suspended.
     */
    private fun vacuumDatabase(result: Result<Any?>): Any? {
        val db = captured1 as k6.u_2
        val suspended = COROUTINE_SUSPENDED
        val g2: k6.f0_2
        var o: Any?
        // Stage to continue from after resuming
        val step: Int
        // Worked example: a resume at label 3 sets step 3, which skips the sync and the
        // transaction and goes straight to the second g2.a call. A resume at label 4 carries that
        // call's result in o and goes straight to the Boolean check.
        when (label) {
            0 -> {
                result.getOrThrow()
                g2 = captured0 as k6.f0_2
                captured0 = g2
                label = 1
                val b1 = g2.a(this)
                if (b1 === suspended) return suspended
                o = b1
                step = 1
            }
            1 -> {
                g2 = captured0 as k6.f0_2
                o = result.getOrThrow()
                step = 1
            }
            2 -> {
                g2 = captured0 as k6.f0_2
                o = result.getOrThrow()
                step = 2
            }
            3 -> {
                g2 = captured0 as k6.f0_2
                o = result.getOrThrow()
                step = 3
            }
            4 -> {
                g2 = captured0 as k6.f0_2
                o = result.getOrThrow()
                step = 4
            }
            5 -> {
                g2 = captured0 as k6.f0_2
                o = result.getOrThrow()
                step = 5
            }
            6 -> {
                result.getOrThrow()
                db.invalidationTracker.refreshAsync()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step <= 1) {
            // A false first g2.a result runs session.sync() before the transaction; a true result
            // skips the sync and goes straight to the transaction.
            if (!(o as Boolean)) {
                val session = db.invalidationTracker
                captured0 = g2
                label = 2
                if (suspend { session.sync() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
        }
        if (step <= 2) {
            val mode = Transactor.SQLiteTransactionType.IMMEDIATE
            // captured2 must be an Array<String>. It is wrapped in gp.d_2 and passed to g2.b with
            // the IMMEDIATE transaction type.
            val d = gp.d_2(captured2 as Array<String>, null)
            captured0 = g2
            label = 3
            if (g2.b(mode, d, this) === suspended) return suspended
        }
        if (step <= 3) {
            captured0 = g2
            label = 4
            o = g2.a(this)
            if (o === suspended) return suspended
        }
        if (step <= 4) {
            // A true second g2.a result ends here, skipping the checkpoint, VACUUM and the closing
            // refresh of the invalidation tracker.
            if (o as Boolean) return Unit
            captured0 = g2
            label = 5
            if (io.sentry.config.a_2.u(g2, "PRAGMA wal_checkpoint(FULL)", this) === suspended) return suspended
        }
        // captured0 is cleared before the last suspension because the label-6 resume no longer
        // reads g2.
        captured0 = null
        label = 6
        if (io.sentry.config.a_2.u(g2, "VACUUM", this) === suspended) return suspended
        // The direct path and the label-6 resume both call refreshAsync after the VACUUM step, so
        // it runs once whichever way that step completes.
        db.invalidationTracker.refreshAsync()
        return Unit
    }

    /**
     * Runs case 24. It invokes the block from captured1 with the scope that create placed in
     * captured0 and passes the outcome to the Completer in captured2. The future behind that
     * completer receives a value, a cancellation or an exception, and this coroutine itself
     * completes with Unit unless it suspends.
     */
    private fun completeFuture(result: Result<Any?>): Any? {
        val h2 = captured2 as CallbackToFutureAdapter.Completer<Any?>
        val suspended = COROUTINE_SUSPENDED
        val f1 = label
        if (f1 != 0 && f1 != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The scope is read only on the first entry. At label 1 the block has already run and only
        // its result matters.
        var g2: CoroutineScope? = null
        if (f1 == 0) {
            result.getOrThrow()
            g2 = captured0 as CoroutineScope?
        }
        // The CancellationException caught below is the JVM type that coroutine cancellation
        // exceptions extend, so a cancelled block reaches setCancelled rather than setException.
        try {
            val o: Any?
            if (f1 != 0) {
                o = result.getOrThrow()
            } else {
                val i2 = captured1 as Function2<Any?, Any?, Any?>
                label = 1
                o = i2.invoke(g2, this)
                if (o === suspended) return suspended
            }
            // Both a direct return from the block and a value delivered at label 1 reach set.
            h2.set(o)
        } catch (e3: CancellationException) {
            // setCancelled marks the completer as used and clears its references only when the
            // future's cancel(true) succeeds.
            h2.setCancelled()
        } catch (e2: Throwable) {
            // Any other failure, including one rethrown by result.getOrThrow() at label 1, becomes
            // the future's exception instead of escaping this coroutine.
            h2.setException(e2)
        }
        return Unit
    }

    /**
     * Picks the body for caseIndex. Cases 24 to 28 delegate to the private methods above, and any
     * value without its own arm runs the form branch.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Case 0 emits the Interaction from captured1 on the source in captured0 and then
            // disposes captured2. create rebuilds it from all three slots and ignores the invoke
            // argument.
            0 -> {
                val o1 = COROUTINE_SUSPENDED
                // captured2's dispose runs only after g2.emit completes. It is skipped when
                // captured2 is null or when g2.emit throws.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as MutableInteractionSource
                        val i2 = captured1 as Interaction
                        label = 1
                        if (suspend { g2.emit(i2) }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (captured2 as DisposableHandle?)?.dispose()
                return Unit
            }

            // Same steps as case 0, kept under its own index; create copies it the same way.
            1 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as MutableInteractionSource
                        val i2 = captured1 as Interaction
                        label = 1
                        if (suspend { g2.emit(i2) }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (captured2 as DisposableHandle?)?.dispose()
                return Unit
            }

            // Case 2 passes the source's interactions flow to zj.l0_2.k, together with a collector
            // built from a fresh list, the scope in captured1 and the node in captured2. A resume
            // at label 1 completes with Unit.
            2 -> {
                var o1: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val i2 = captured1 as CoroutineScope
                        // The list is new on each run, so nothing collected by one invocation of
                        // the template is seen by another.
                        val list = ArrayList<Any?>()
                        val a4 = (captured0 as MutableInteractionSource).interactions
                        val h2 = captured2 as a1.n0_2
                        val collector = a1.j0_2(list, i2, h2, 0)
                        label = 1
                        zj.l0_2.k(a4, collector, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        o1 = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return o1
            }

            // Case 3 runs a5.l_2 on the coroutine context of h2.c through wj.a0_2.I and checks
            // which a5.h1_2 it returns. It then builds a chain of flows around h2.h.a and that
            // value, and collects the chain into i2, the collector create placed in captured1.
            3 -> {
                var a4: Any = Unit
                val h2 = captured2 as a5.d0_2
                val suspended = COROUTINE_SUSPENDED
                val i2: zj.j_2
                val g2: a5.h1_2
                // Label 2 is the resume after i2.b took the a5.c_2 value. That value and the
                // collector were parked in captured0 and captured1, and execution continues to the
                // flow building with g2 still pointing at that value.
                if (label == 2) {
                    g2 = captured0 as a5.c_2
                    i2 = captured1 as zj.j_2
                    result.getOrThrow()
                } else {
                    val o1: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            i2 = captured1 as zj.j_2
                            captured1 = i2
                            label = 1
                            o1 = wj.a0_2.I(h2.c.coroutineContext, a5.l_2(h2, null, 2), this)
                            if (o1 === suspended) return suspended
                        }
                        1 -> {
                            i2 = captured1 as zj.j_2
                            o1 = result.getOrThrow()
                        }
                        3 -> {
                            result.getOrThrow()
                            return a4
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    g2 = o1 as a5.h1_2
                    // Only a5.c_2 has its b emitted to i2 before the flow is built. FinalState ends
                    // with nothing emitted, a5.z0_2 rethrows its b, and reaching a5.i1_2 throws.
                    // Any other result goes straight to the flow.
                    if (g2 is a5.c_2) {
                        val b1 = g2.b
                        captured1 = i2
                        captured0 = g2
                        label = 2
                        if (i2.b(b1, this) === suspended) return suspended
                    } else {
                        if (g2 is a5.i1_2) {
                            throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                        }
                        if (g2 is a5.z0_2) {
                            throw g2.b
                        }
                        if (g2 is app.store.FinalState) {
                            return a4
                        }
                    }
                }
                val a6 = h2.h.a as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val l = a5.l_2(h2, null, 0)
                val i3 = lu.i(1, l, a6)
                val m = a5.m_2(2, null, 0)
                val i4 = lu.i(4, i3, m)
                val n = a5.n_2(g2, null, 0)
                val u = zj.u_2(i4, n, 0)
                val r = a5.r_2(0, u)
                val o = a5.o_2(h2, null)
                val flow = zj.o_2(r, o)
                // Both slots are cleared before label 3 because that resume only returns Unit and
                // reads neither.
                captured1 = null
                captured0 = null
                label = 3
                // A ThrowingCollector makes the body throw its e before the flow is collected.
                val thrower: Any = i2
                if (thrower is kotlinx.coroutines.flow.ThrowingCollector) {
                    throw thrower.e
                }
                val o1 = flow.a(i2, this)
                // A non-suspended result from flow.a is replaced by Unit, so only
                // COROUTINE_SUSPENDED passes up unchanged.
                if ((if (o1 !== suspended) a4 else o1) !== suspended) {
                    return a4
                }
                a4 = suspended
                return a4
            }

            // Case 4 builds an a5.q0_2 message from the transform, a fresh CompletableDeferred q,
            // i2.h.t() and the caller's context. It sends the message to i2.l's channel without
            // suspending and then awaits q.
            4 -> {
                val i2 = captured1 as a5.d0_2
                val suspended = COROUTINE_SUSPENDED
                var o1: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as CoroutineScope
                        // q is new for every run, so each caller waits only for the answer to its
                        // own message.
                        val q = CompletableDeferred<Any?>()
                        val h1 = i2.h.t()
                        val h2 = captured2 as Function2<Any?, Any?, Any?>
                        val coroutineContext = g2.coroutineContext
                        val message = a5.q0_2(h2, q, h1, coroutineContext)
                        val l2 = i2.l
                        // trySend never suspends, so a full channel surfaces as a failed result
                        // and is handled by the checks below.
                        val o2 = (l2.tertiary as SendChannel<Any?>).trySend(message)
                        // A closed channel throws its cause, or a new exception when the cause is
                        // null. Any other failure throws "Check failed."
                        if (o2.isClosed) {
                            val a4 = o2.exceptionOrNull()
                            throw a4 ?: ClosedSendChannelException("Channel was closed normally")
                        }
                        if (o2.isFailure) {
                            throw IllegalStateException("Check failed.")
                        }
                        // The message is handed to l2's channel before the counter is read. So the
                        // caller that moves the counter from 0 starts the a0.d_2 body on l2's scope
                        // with its message already handed over, and later callers only add theirs.
                        if (((l2.quaternary as e8.d_2).b as AtomicInteger).getAndIncrement() == 0) {
                            wj.a0_2.x(l2.primary as CoroutineScope, null, null, a0.d_2(l2, null, 9), 3)
                        }
                        label = 1
                        // Whatever q yields becomes this coroutine's result.
                        o1 = suspend { q.await() }.startCoroutineUninterceptedOrReturn(this)
                        if (o1 === suspended) {
                            o1 = suspended
                        }
                    }
                    1 -> o1 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return o1
            }

            // Case 5 registers a listener for the file in captured2 under its parent directory and
            // sends one Unit into the producer scope from captured1. It then passes an a5.h0_2
            // built around the registration to j5_2.e and ends with Unit once that returns.
            5 -> {
                val o1 = COROUTINE_SUSPENDED
                val i2: ProducerScope<Any?>
                val g2: a5.x0
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        i2 = captured1 as ProducerScope<Any?>
                        val h2 = captured2 as File
                        val q = a2.q_2(2, h2, i2)
                        // A file with no parent throws NullPointerException here, before anything
                        // is registered.
                        val parentFile = h2.parentFile!!
                        // The canonical path is the registry key, so different spellings of the
                        // same directory map to one entry.
                        val path = parentFile.canonicalFile.path
                        // Share one directory watcher per parent directory
                        synchronized(a5.y0.b) {
                            val c = a5.y0.c
                            var o2 = c.get(path)
                            if (o2 == null) {
                                o2 = a5.y0(path)
                                c.put(path, o2)
                            }
                            val y1 = o2 as a5.y0
                            y1.a.add(q)
                            // startWatching is called only when this listener is the first one in
                            // the list, that is, size 1 right after adding; later listeners join a
                            // watcher that has already started.
                            if (y1.a.size == 1) {
                                y1.startWatching()
                            }
                        }
                        g2 = a5.x0(0, path, q)
                        captured1 = i2
                        captured0 = g2
                        label = 1
                        // The Unit is sent right after registration, before any change in the
                        // directory can be reported.
                        if (suspend { i2.send(Unit) }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                    }
                    1 -> {
                        g2 = captured0 as a5.x0
                        i2 = captured1 as ProducerScope<Any?>
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val h0 = a5.h0_2(1, g2)
                // Both slots are cleared before label 2 because that resume only returns Unit.
                captured1 = null
                captured0 = null
                label = 2
                if (j5_2.e(i2, h0, this) === o1) return o1
                return Unit
            }

            // Case 6 opens the ChannelFlow in captured2 as a channel inside the scope from
            // captured0 and emits everything from it into the collector in captured1. It returns
            // Unit, or COROUTINE_SUSPENDED while the emitting is still running.
            6 -> {
                var a4: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as CoroutineScope
                        val i2 = captured1 as FlowCollector<Any?>
                        val t = (captured2 as ChannelFlow<Any?>).produceImpl(g2)
                        label = 1
                        // emitAll consumes the channel: it is cancelled when the collection ends.
                        val o1 = suspend { i2.emitAll(t) }.startCoroutineUninterceptedOrReturn(this)
                        if ((if (o1 !== suspended) a4 else o1) === suspended) {
                            a4 = suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return a4
            }

            // Case 7 runs the block from captured2 on a PausingDispatcher whose queue is handed to
            // a LifecycleController built from the lifecycle in captured1. The block's result
            // becomes this coroutine's result.
            7 -> {
                val o1 = COROUTINE_SUSPENDED
                val o2: Any?
                val g2: LifecycleController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope's context must hold a Job under wj.v_2.b. Without one this
                        // throws before g2 is made.
                        val job = (captured0 as CoroutineScope).coroutineContext.get(wj.v_2.b) as Job?
                            ?: throw IllegalStateException("when[State] methods should have a parent job")
                        val dispatcher = PausingDispatcher()
                        val i2 = captured1 as Lifecycle
                        val c = dispatcher.dispatchQueue
                        // The project's one when[State] call is whenCreated, so the block runs while
                        // the lifecycle is at least CREATED.
                        g2 = LifecycleController(i2, Lifecycle.State.CREATED, c, job)
                        // From here every way out calls g2.finish() exactly once: a throw while
                        // starting, a failed resume, or the normal end below.
                        o2 = try {
                            val h2 = captured2 as Function2<Any?, Any?, Any?>
                            // The controller replaces the scope in captured0 before suspending, so
                            // the label-1 resume can call finish on it.
                            captured0 = g2
                            label = 1
                            wj.a0_2.I(dispatcher, h2, this)
                        } catch (e3: Throwable) {
                            g2.finish()
                            throw e3
                        }
                        if (o2 === o1) return o1
                    }
                    1 -> {
                        g2 = captured0 as LifecycleController
                        o2 = try {
                            result.getOrThrow()
                        } catch (e3: Throwable) {
                            g2.finish()
                            throw e3
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                g2.finish()
                return o2
            }

            // Case 8 sets d of the c0.l_2 in captured1 to true while the block in captured2 runs
            // against the ScrollScope in captured0. It sets d back to false on the normal end and
            // on any exception, including one delivered at label 1. d is read before the label
            // switch, so captured1 must stay set.
            8 -> {
                val d = (captured1 as c0.l_2).d
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as ScrollScope
                        d.value = true
                        try {
                            val h2 = captured2 as Function2<Any?, Any?, Any?>
                            label = 1
                            if (h2.invoke(g2, this) === o1) return o1
                        } catch (e3: Throwable) {
                            d.value = false
                            throw e3
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e3: Throwable) {
                        d.value = false
                        throw e3
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                d.value = false
                return Unit
            }

            // Case 9 reads c and b from the c0.l_2 in captured0 and, with the MutatePriority in
            // captured1, wraps a case-8 body around the block in captured2 inside an a0.a2_2. It
            // completes with Unit once wj.a0_2.j returns.
            9 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as c0.l_2
                        val c = g2.c
                        val b1 = g2.b
                        val i2 = captured1 as MutatePriority
                        val h2 = captured2 as Function2<Any?, Any?, Any?>
                        // This case-8 instance has no completion. create() later copies it and
                        // puts the receiver into captured0, which case 8 reads as ScrollScope.
                        val body = TaskCoroutine(g2, h2, null, 8)
                        label = 1
                        if (wj.a0_2.j(a0.a2_2(i2, c, body, b1, null), this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Case 10 builds an a0.b_2 from g2 and h2 and passes it to i2.k. create places the
            // invoke argument in captured0, and this body reads it as c0.c2_2.
            10 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as c0.c2_2
                        val i2 = captured1 as c0.i0_2
                        val h2 = captured2 as c0.e2_2
                        val b = a0.b_2(17, g2, h2)
                        label = 1
                        if (i2.k(b, this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Case 11 stores the ScrollScope from captured0 into i2.k before the block from
            // captured2 runs with i2.l as its receiver. That field is not reset when the block
            // ends.
            11 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as ScrollScope
                        val i2 = captured1 as c0.e2_2
                        i2.k = g2
                        val h2 = captured2 as Function2<Any?, Any?, Any?>
                        val l2 = i2.l
                        label = 1
                        if (h2.invoke(l2, this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Case 12 invokes the three-argument block with the PressGestureScope as receiver, the
            // press position and this continuation. All three inputs come from the constructor.
            12 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as Function3<Any?, Any?, Any?, Any?>
                        val i2 = captured1 as PressGestureScope
                        // The press position is handed to the block as a boxed Offset.
                        val b = (captured2 as PointerInputChange).position
                        label = 1
                        if (g2.invoke(i2, b, this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            13 -> {
                val o1 = COROUTINE_SUSPENDED
                val g2: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        g2 = captured0 as CoroutineScope
                        val i2 = captured1 as Job
                        captured0 = g2
                        label = 1
                        // The block starts only after i2.join returns, and the scope is dropped from
                        // captured0 before the block runs.
                        if (suspend { i2.join() }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                    }
                    1 -> {
                        g2 = captured0 as CoroutineScope
                        result.getOrThrow()
                    }
                    // Label 2 is the resume after the block. Its value is dropped and Unit is
                    // returned.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val h2 = captured2 as Function2<Any?, Any?, Any?>
                captured0 = null
                label = 2
                if (h2.invoke(g2, this) === o1) return o1
                return Unit
            }

            // Case 14 waits once for PassCardWidgetUpdater.runWidgetTask and treats the result as
            // a Profile that may be null. It then updates every widget id in captured0 with that
            // one profile, in list order; an empty list updates nothing.
            14 -> {
                val o1 = COROUTINE_SUSPENDED
                val o2: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        o2 = PassCardWidgetUpdater.runWidgetTask(this)
                        if (o2 === o1) return o1
                    }
                    1 -> o2 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val profile = o2 as Profile?
                val g2 = captured0 as List<Number>
                val i2 = captured1 as Context
                val h2 = captured2 as AppWidgetManager
                for (number in g2) {
                    // Ids arrive as Number and are narrowed with toInt, so a Long id keeps only
                    // its low 32 bits.
                    val intValue = number.toInt()
                    PassCardWidgetUpdater.updateView(i2, h2, intValue, profile)
                }
                return Unit
            }

            // Case 15 matches case 14, except that the ids come from an IntArray in captured0 and
            // a log line is written before the updates.
            15 -> {
                val g2 = captured0 as IntArray
                val o1 = COROUTINE_SUSPENDED
                val o2: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        o2 = PassCardWidgetUpdater.runWidgetTask(this)
                        if (o2 === o1) return o1
                    }
                    1 -> o2 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val profile = o2 as Profile?
                val logger = qv.c_2.a
                logger.i("PassCardWidget")
                // The message passed to logger.a joins the text from xi.m_2.j0(g2) with the
                // profile, which is printed as null when absent.
                logger.a("onUpdate: appWidgetIds=" + xi.m_2.j0(g2) + "; profile=" + profile)
                val i2 = captured1 as Context
                val h2 = captured2 as AppWidgetManager
                for (appWidgetId in g2) {
                    PassCardWidgetUpdater.updateView(i2, h2, appWidgetId, profile)
                }
                return Unit
            }

            // Case 16 calls i2.g with the scope from captured0 and the e1.f from captured2. A
            // resume at label 1 completes with Unit.
            16 -> {
                var o1: Any = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as CoroutineScope
                        val i2 = captured1 as e1.a2_2
                        val h2 = captured2 as e1.f
                        label = 1
                        i2.g(g2, h2, this)
                    }
                    1 -> {
                        result.getOrThrow()
                        o1 = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return o1
            }

            // Case 17 wraps the MutableState from captured2 and the scope's context in an e1.s1_2.
            // It then invokes the block from captured1 with that object as receiver.
            17 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as CoroutineScope
                        val i2 = captured1 as Function2<Any?, Any?, Any?>
                        val h2 = captured2 as MutableState<Any?>
                        val coroutineContext = g2.coroutineContext
                        val s1 = e1.s1_2(h2, coroutineContext)
                        label = 1
                        if (i2.invoke(s1, this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                val h2 = captured2 as Flow<Any?>
                val i2 = captured1 as CoroutineContext
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as ProduceStateScope<Any?>
                        // Each collected value becomes the produced state's value.
                        val collector = FlowCollector<Any?> { value -> g2.value = value }
                        // Only a context equal to EmptyCoroutineContext collects h2 directly. Any
                        // other context goes through wj.a0_2.I with the same collection.
                        if (i2 == EmptyCoroutineContext) {
                            label = 1
                            if (suspend { h2.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                        } else {
                            val d: suspend CoroutineScope.() -> Unit = { h2.collect(collector) }
                            label = 2
                            if (wj.a0_2.I(i2, d as Function2<Any?, Any?, Any?>, this) === o1) return o1
                        }
                    }
                    // Both labels arrive here once the collection has ended. The value is
                    // discarded and Unit is returned.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Case 19 feeds the flow in captured1 to the Rx emitter in captured2. Each value goes
            // to onNext. A normal end or a cancellation calls onComplete unless the emitter is
            // already disposed, and ci.b_2.a(h2) runs after onComplete even when onComplete
            // throws.
            19 -> {
                // The caller (SwitchingRunnable.observeLifecycle) hands in the flow and the Rx emitter.
                val h2 = captured2 as io.reactivex.ObservableEmitter<Any>
                val o1 = COROUTINE_SUSPENDED
                val g2: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        g2 = captured0 as CoroutineScope
                    }
                    // Label 1 does not unwrap the result here. That happens inside the try, so a
                    // failed collection delivered on resume is handled like one thrown directly.
                    1 -> g2 = captured0 as CoroutineScope
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        val i2 = captured1 as Flow<Any>
                        // The scope stays in captured0 across the suspension because the error
                        // path needs its context on resume.
                        captured0 = g2
                        label = 1
                        if (suspend { i2.collect { value -> h2.onNext(value) } }.startCoroutineUninterceptedOrReturn(this) === o1) return o1
                    } else {
                        result.getOrThrow()
                    }
                    if (!h2.isDisposed) {
                        try {
                            h2.onComplete()
                        } finally {
                            ci.b_2.a(h2)
                        }
                    }
                } catch (e3: Throwable) {
                    // Cancellation is not passed to tryOnError. It follows the same completion path as a
                    // normal finish.
                    if (e3 !is CancellationException) {
                        // When tryOnError returns false, the error goes to Rx's undeliverable
                        // handler with the scope's context.
                        if (!h2.tryOnError(e3)) {
                            handleUndeliverableException(e3, g2.coroutineContext)
                        }
                    } else if (!h2.isDisposed) {
                        try {
                            h2.onComplete()
                        } finally {
                            ci.b_2.a(h2)
                        }
                    }
                }
                return Unit
            }

            // Case 20 reads a from the f6.a_2 in captured0 and calls q on it with the Uri from
            // captured1 and the InputEvent from captured2. A null InputEvent is passed through
            // unchanged.
            20 -> {
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val a4 = (captured0 as f6.a_2).a
                        val i2 = captured1 as Uri
                        val h2 = captured2 as InputEvent?
                        label = 1
                        if (a4.q(i2, h2, this) === o1) return o1
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Case 21 needs only the view model in captured2, so create builds it without storing
            // the invoke argument.
            21 -> {
                val h2 = captured2 as CompensationViewModel
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // submit sets and clears loading, sends the form and hands failures to handleError.
                        if (suspend { h2.submit() }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            22 -> {
                val suspended = COROUTINE_SUSPENDED
                var o1: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val g2 = captured0 as CoroutineScope
                        // The greeting cards' images are preloaded: one URL per card, in card order.
                        val i2 = captured1 as ArrayList<GreetingCard>
                        val list = i2.map { item -> item.buildImageUrl() }
                        val h2 = captured2 as GreetingCardRepository
                        // Each URL is wrapped in a LoadCoroutine and passed to wj.a0_2.e with the
                        // scope, keeping URL order. The list goes to wj.a0_2.f, whose value
                        // becomes this coroutine's result, and an empty card list gives it an
                        // empty list.
                        val list1 = list.map { s1 -> wj.a0_2.e(g2, LoadCoroutine(h2, s1, null, 12)) }
                        // The scope is dropped before suspending because the label-1 resume only
                        // returns f's value.
                        captured0 = null
                        label = 1
                        o1 = wj.a0_2.f(list1, this)
                        if (o1 === suspended) {
                            o1 = suspended
                        }
                    }
                    1 -> o1 = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return o1
            }

            // Case 23 builds a request f2 with j0.f(g2, i2, h2). When f2.a() gives a non-null
            // z1.c_2 for which c0.h_2.A0 returns false, the body suspends on a new k from wj.k_2
            // while a c0.e_2 pairing f2 with k is queued in o1.s.a. In every other case it
            // completes with Unit at once.
            23 -> {
                var a4: Any = Unit
                val g2 = captured0 as j0.h_2
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val o1 = g2.o
                        val i2 = captured1 as NodeCoordinator
                        val h2 = captured2 as aq.n_2
                        val f2 = j0.f(g2, i2, h2)
                        label = 1
                        val c = f2.a() as z1.c_2?
                        var o2: Any?
                        if (c != null && !c0.h_2.A0(o1, c, 0L, 0L, 3)) {
                            val k = wj.k_2(1, a.a_2.q(this))
                            k.u()
                            val e = c0.e_2(f2, k)
                            val s1 = o1.s
                            val a6 = s1.a as g1.e_2<Any?>
                            // f2.a() is read a second time after k is set up. A null here resumes
                            // k with Unit straight away, and the request is never queued.
                            val c1 = f2.a() as z1.c_2?
                            if (c1 == null) {
                                k.f(a4)
                            } else {
                                k.w(a0.b_2(16, s1, e))
                                val range = io.sentry.config.a_2.H(0, a6.c)
                                val a7 = range.first
                                var b1 = range.last
                                // Walk the queued requests from the newest to find where the new one goes
                                run insert@{
                                    if (a7 <= b1) {
                                        while (true) {
                                            // Queued entries whose a.a() yields null are passed
                                            // over and do not stop the walk.
                                            val c3 = (a6.a[b1] as c0.e_2).a.a() as z1.c_2?
                                            if (c3 != null) {
                                                // c4 is c1.e(c3). When it equals c1, the new entry
                                                // goes right after the entry at b1 and the walk
                                                // stops. Otherwise, when it differs from c3, b.p is
                                                // called with the exception on every queued entry
                                                // from the newest down to b1, and the walk continues
                                                // toward the oldest.
                                                val c4 = c1.e(c3)
                                                if (c4 == c1) {
                                                    a6.a(b1 + 1, e)
                                                    return@insert
                                                }
                                                if (c4 != c3) {
                                                    val e3 = CancellationException(
                                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                                    )
                                                    var i3 = a6.c - 1
                                                    if (b1 <= i3) {
                                                        while (true) {
                                                            (a6.a[i3] as c0.e_2).b.p(e3)
                                                            if (i3 == b1) {
                                                                break
                                                            }
                                                            i3--
                                                        }
                                                    }
                                                }
                                            }
                                            if (b1 == a7) {
                                                break
                                            }
                                            b1--
                                        }
                                    }
                                    // Reached when the walk ends without an insertion, so the new
                                    // entry goes to the front of the queue.
                                    a6.a(0, e)
                                }
                                // o1.B0(0L) is called only while o1.v is false.
                                if (!o1.v) {
                                    o1.B0(0L)
                                }
                            }
                            // k.t() yields COROUTINE_SUSPENDED while k is still pending; any other
                            // value is replaced by Unit.
                            o2 = k.t()
                            if (o2 !== COROUTINE_SUSPENDED) {
                                o2 = a4
                            }
                        } else {
                            o2 = a4
                        }
                        if (o2 === suspended) {
                            a4 = suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return a4
            }

            24 -> return completeFuture(result)

            25 -> return vacuumDatabase(result)

            26 -> return checkpointWalUnderLock(result)

            27 -> return startWork(result)

            28 -> return fetchGreetingCardImages(result)

            else -> {
                // Runs for every caseIndex outside 0 to 28, including the 29 that create uses for
                // its else arm. It submits the form of the FormViewModel in captured0 with the two
                // strings in captured1 and captured2, and keeps loading true while the submit
                // runs.
                val g2 = captured0 as FormViewModel
                val s1 = g2.formData
                val b1 = g2.loading
                val o1 = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // loading is set to true only on the first entry. The label-1 resume skips
                        // this, so it is set once per run.
                        b1.j(true)
                    }
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 0) {
                        val repository = g2.repository
                        // id and selectedIds() must not be null. A null throws
                        // NullPointerException inside the try, so it reaches handleError like a
                        // failed submit.
                        val id = s1.id!!
                        val list = s1.selectedIds()!!
                        val i2 = captured1 as String?
                        val h2 = captured2 as String?
                        label = 1
                        if (repository.submit(id, list, i2, h2, this) === o1) return o1
                    } else {
                        // At label 1 a failed submit is rethrown here, inside the try, so it
                        // reaches handleError.
                        result.getOrThrow()
                    }
                    // The form fields change only after the repository call succeeds, and they
                    // take the same strings that were sent.
                    s1.comment = captured1 as String?
                    s1.updateTitle(captured2 as String?)
                    g2.events.j(SuccessEvent())
                } catch (e3: Throwable) {
                    try {
                        g2.handleError(e3, true, true)
                    } catch (e4: Throwable) {
                        // If handleError itself throws, loading is reset before that exception
                        // escapes.
                        b1.j(false)
                        throw e4
                    }
                }
                // Reached after a success or after handleError returns normally, so loading ends
                // false on both paths.
                b1.j(false)
                return Unit
            }
        }
    }

    /**
     * Builds a fresh copy bound to completion p2, with p1 as the invoke argument, and runs it at
     * once. A COROUTINE_SUSPENDED return means the body will finish later through p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies this template into a new instance with label 0 and the given completion, keeping
     * caseIndex and the constructor's slots. value is stored in captured0 for most cases and in
     * captured1 for cases 2, 3, 5 and 26. It is ignored for cases 0, 1, 9, 12, 14, 15, 20, 21, 23
     * and 27 and for the form branch, which is rebuilt as case 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = completion as Continuation<Any?>
        val h2 = captured2
        val created: TaskCoroutine = when (caseIndex) {
            0 -> TaskCoroutine(captured0, captured1, h2, c, 0)
            1 -> TaskCoroutine(captured0, captured1, h2, c, 1)
            // Case 2 keeps the source in captured0, so value goes to captured1, where the body
            // expects its scope.
            2 -> TaskCoroutine(captured0 as MutableInteractionSource, h2 as a1.n0_2, c).also { it.captured1 = value }
            3 -> TaskCoroutine(h2, c, 3).also { it.captured1 = value }
            4 -> TaskCoroutine(captured1 as a5.d0_2, h2 as Function2<Any?, Any?, Any?>, c)
                .also { it.captured0 = value }
            5 -> TaskCoroutine(h2, c, 5).also { it.captured1 = value }
            6 -> TaskCoroutine(captured1, h2, c, 6).also { it.captured0 = value }
            7 -> TaskCoroutine(captured1 as Lifecycle, h2 as Function2<Any?, Any?, Any?>, c)
                .also { it.captured0 = value }
            // For case 8, value becomes the ScrollScope that the body reads from captured0, while
            // captured1 keeps the c0.l_2 whose flag it sets.
            8 -> TaskCoroutine(captured1, h2, c, 8).also { it.captured0 = value }
            9 -> TaskCoroutine(captured0, captured1, h2, c, 9)
            10 -> TaskCoroutine(captured1, h2, c, 10).also { it.captured0 = value }
            11 -> TaskCoroutine(captured1, h2, c, 11).also { it.captured0 = value }
            12 -> TaskCoroutine(
                captured0 as Function3<Any?, Any?, Any?, Any?>,
                captured1 as PressGestureScope,
                h2 as PointerInputChange,
                c,
            )
            13 -> TaskCoroutine(captured1 as Job, h2 as Function2<Any?, Any?, Any?>, c)
                .also { it.captured0 = value }
            14 -> TaskCoroutine(captured0, captured1, h2, c, 14)
            15 -> TaskCoroutine(captured0, captured1, h2, c, 15)
            16 -> TaskCoroutine(captured1, h2, c, 16).also { it.captured0 = value }
            17 -> TaskCoroutine(captured1, h2, c, 17).also { it.captured0 = value }
            18 -> TaskCoroutine(captured1, h2, c, 18).also { it.captured0 = value }
            19 -> TaskCoroutine(captured1, h2, c, 19).also { it.captured0 = value }
            20 -> TaskCoroutine(captured0, captured1, h2, c, 20)
            21 -> TaskCoroutine(h2, c, 21)
            22 -> TaskCoroutine(captured1, h2, c, 22).also { it.captured0 = value }
            23 -> TaskCoroutine(captured0, captured1, h2, c, 23)
            24 -> TaskCoroutine(captured1 as Function2<Any?, Any?, Any?>, h2 as CallbackToFutureAdapter.Completer<Any?>, c)
                .also { it.captured0 = value }
            25 -> TaskCoroutine(captured1, h2, c, 25).also { it.captured0 = value }
            26 -> TaskCoroutine(h2, c, 26).also { it.captured1 = value }
            27 -> TaskCoroutine(captured0, captured1, h2, c, 27)
            28 -> TaskCoroutine(captured1, h2, c, 28).also { it.captured0 = value }
            else -> TaskCoroutine(captured0, captured1, h2, c, 29)
        }
        return created as Continuation<Unit>
    }
}
