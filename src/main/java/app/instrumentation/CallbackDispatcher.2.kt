/*
 * One class serves many single-method callback interfaces: the constructor's kind picks which
 * branch c, execute, l and run take, and target is cast to the type that branch needs. The methods
 * a, b and provide ignore kind and always act on target. No state is shared between calls beyond
 * the two constructor fields, so one instance can be handed to any of its interfaces. A kind that
 * reaches a branch with a target of the wrong type fails with ClassCastException at the first
 * cast.
 */
package app.instrumentation

import android.net.Uri

import androidx.lifecycle.c1_2

import app.activityresult.ResultCallback
import app.activityresult.ResultEnvelope
import app.binding.FragmentRouteSelectionBinding
import app.cache.BreadcrumbConverter
import app.functions.ValueConsumer
import app.functions.ValueMapper
import app.guard.GuardedBlock
import app.jobs.BackgroundJob
import app.logging.Logs
import app.provider.InstanceProvider
import app.refresh.RefreshAction
import app.scope.CompositeScope
import app.shared.ComponentHolder
import app.storage.EventStore
import app.tasks.ScopeTask
import app.transport.TransportTarget

import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.l0_2
import io.sentry.android.core.n0_2
import io.sentry.android.core.s0_2
import io.sentry.android.core.t0_2
import io.sentry.android.core.y_2
import io.sentry.android.replay.capture.p_2
import io.sentry.f6_2
import io.sentry.h1_2
import io.sentry.i6_2
import io.sentry.j3_2
import io.sentry.j5_2
import io.sentry.k6_2
import io.sentry.o3_2
import io.sentry.t3_2
import io.sentry.w0_2

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity
import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment

/**
 * The rest of CallbackDispatcher: the kinds that serve the crash reporter, the route screens, the
 * activity results and the refresh and insets callbacks, kept here until their classes are in the
 * build. Each member moves back into CallbackDispatcher with its interface.
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?
) : GuardedBlock, ValueConsumer, ValueMapper, k6_2, t3_2, io.sentry.util.runtime.a_2,
    io.sentry.util.d_2, o3_2, ResultCallback, RefreshAction, InstanceProvider {

    /**
     * The incoming event is ignored: a new j3_2 built from zero and a zero byte is passed to the
     * target's W instead.
     */
    override fun a(event: j3_2) {
        (target as w0_2).W(j3_2(0, 0.toByte()))
    }

    /**
     * The target must be an f6_2; its listener, read into listener, sees the span first, and only
     * then is finishing considered.
     */
    override fun b(span: i6_2) {
        val transaction = target as f6_2
        val listener = transaction.q
        listener?.b(span)
        val finishStatus = transaction.f
        val transactionOptions = transaction.r
        // When transactionOptions.g is non-null, this branch decides everything and the
        // finishStatus path below is never reached.
        if (transactionOptions.g != null) {
            // With f set, the first child whose f is false and whose b is null ends the call
            // without finishing; with three children where only the second fails that test, the
            // loop returns at the second.
            if (transactionOptions.f) {
                // Wait until every child has finished before finishing.
                val iterator = transaction.c.listIterator()
                while (iterator.hasNext()) {
                    val child: i6_2 = iterator.next()
                    if (!child.f && child.b == null) {
                        return
                    }
                }
            }
            // Reached when f is off or every child passed the test above.
            transaction.p()
            return
        }
        // Without g, t runs with the status's b only when its a is true; otherwise the call does
        // nothing more.
        if (finishStatus.a) {
            transaction.t(finishStatus.b, null)
        }
    }

    /**
     * Kind 22 returns the serializer, kind 23 builds the breadcrumb queue, and any other kind
     * returns io.sentry.hints.i.n's result for the class name with target used as the ILogger.
     */
    override fun c(): Any? {
        when (kind) {
            22 -> return (target as io.sentry.cache.c_2).a.serializer
            23 -> {
                val observer = target as io.sentry.cache.f
                val options = observer.a
                // The cache dir is resolved from the options under ".scope-cache"; a null dir is
                // logged at INFO and yields a b_2 queue with no file behind it.
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                val queue: io.sentry.cache.tape.e_2
                if (cacheDir == null) {
                    options.logger.j(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    queue = io.sentry.cache.tape.b_2()
                } else {
                    val file = File(cacheDir, "breadcrumbs.json")
                    // The file-backed h_2 queue is opened with the options' maxBreadcrumbs passed
                    // as its third argument.
                    val fileQueue = try {
                        val maxBreadcrumbs = options.maxBreadcrumbs
                        val randomAccessFile = io.sentry.cache.tape.h_2.D(file)
                        try {
                            io.sentry.cache.tape.h_2(file, randomAccessFile, maxBreadcrumbs)
                        } catch (e: Throwable) {
                            // Closing the RandomAccessFile before rethrowing keeps the handle from
                            // leaking when the constructor fails after the file was opened; an
                            // IOException then reaches the recovery branch.
                            randomAccessFile.close()
                            throw e
                        }
                    } catch (e: IOException) {
                        // The file may be corrupt; start over with a fresh one.
                        try {
                            // Recovery deletes the file and tries once more with the same steps; a
                            // second IOException is logged at ERROR.
                            file.delete()
                            val maxBreadcrumbs = options.maxBreadcrumbs
                            val randomAccessFile = io.sentry.cache.tape.h_2.D(file)
                            try {
                                io.sentry.cache.tape.h_2(file, randomAccessFile, maxBreadcrumbs)
                            } catch (e2: Throwable) {
                                randomAccessFile.close()
                                throw e2
                            }
                        } catch (e2: IOException) {
                            options.logger.f(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                            // This return leaves c directly, so the fallback queue is not wrapped
                            // with the BreadcrumbConverter.
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // Only a file-backed queue gets the converter, built from the same observer
                    // whose options supplied the dir.
                    val converter = BreadcrumbConverter(observer)
                    queue = io.sentry.cache.tape.d_2(fileQueue, converter)
                }
                return queue
            }
            else -> return io.sentry.hints.i.n("androidx.core.app.FrameMetricsAggregator", target as ILogger)
        }
    }

    /**
     * The extras are ignored; every call returns the same target.
     */
    override fun provide(extras: c1_2): Any? {
        return target
    }

    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val store = (target as FragmentRouteSelectionBinding).eventStore as EventStore
                val database = store.database()
                // Both statements share one transaction: endTransaction in the finally rolls back
                // unless setTransactionSuccessful was reached, so the delete and the timestamp
                // update succeed or fail together.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The clock's current time is concatenated into the SQL text as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // Every TransportTarget returned by inTransaction for j5_2(20) is scheduled in
                // turn with 1 and false.
                val holder = target as ComponentHolder
                @Suppress("UNCHECKED_CAST")
                for (context in (holder.store as EventStore).inTransaction(j5_2(20)) as Iterable<TransportTarget>) {
                    (holder.scheduler as CompositeScope).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    override fun l(scope: w0_2) {
        when (kind) {
            13 -> {
                val hub = target as h1_2
                // Kinds 13 and 19 both queue a ScopeTask through the scope's L; they differ only
                // in the task kind (10 or 15) and the object captured.
                scope.L(ScopeTask(10, hub, scope))
            }
            17 -> {
                val startTime = (target as t0_2).a
                // Kind 17 fills startTime only while it is still 0, so the first scope whose
                // session has a start date wins and later calls leave it alone.
                if (startTime.get() == 0L) {
                    val session = scope.t()
                    if (session != null) {
                        val started = session.a
                        // The date is cloned before its time is read; the null test on the clone
                        // holds exactly when started is non-null.
                        if ((started?.clone() as Date?) != null) {
                            startTime.set((started!!.clone() as Date).time)
                        }
                    }
                }
            }
            18 -> {
                // Kind 18 sets the flag once a session with a start date is seen and never clears
                // it.
                val flag = target as AtomicBoolean
                val session = scope.t()
                if (session != null) {
                    val started = session.a
                    if ((started?.clone() as Date?) != null) {
                        flag.set(true)
                    }
                }
            }
            19 -> {
                val listener = target as io.sentry.android.core.internal.gestures.f
                scope.L(ScopeTask(15, listener, scope))
            }
            20 -> {
                val strategy: io.sentry.android.replay.capture.d_2 = target as io.sentry.android.replay.capture.g_2
                // Kinds 20 and the default both pass the strategy's h() to the scope's A.
                scope.A(strategy.h())
            }
            else -> {
                val strategy: io.sentry.android.replay.capture.d_2 = target as p_2
                scope.A(strategy.h())
                val screen = scope.K()
                val screenName = if (screen != null) {
                    // Only the part after the last dot is kept: "com.example.MainActivity" becomes
                    // "MainActivity", a name with no dot stays whole, and a null screen stays
                    // null.
                    screen.substringAfterLast('.', screen)
                } else {
                    null
                }
                val screenProperty = strategy.l
                // getAndSet swaps in one atomic step, so only the call that changes the stored
                // name schedules a task; Kotlin's != compares with equals, so an equal string or
                // null after null counts as no change.
                val previous = screenProperty.b.getAndSet(screenName)
                if (previous != screenName) {
                    val task = io.sentry.android.replay.capture.a_2(previous, screenName, screenProperty.d, 3)
                    val owner = screenProperty.c
                    val options = owner.a
                    // When threadChecker.c() is true the task is submitted to the executor under
                    // the name "CaptureStrategy.runInBackground"; otherwise it runs on the calling
                    // thread and any throwable is logged at ERROR and swallowed.
                    if (options.threadChecker.c()) {
                        (owner.e.value as ScheduledExecutorService)
                            .submit(io.sentry.android.replay.util.e_2("CaptureStrategy.runInBackground",
                                BackgroundJob(9, task)))
                    } else {
                        try {
                            task.a()
                        } catch (e: Throwable) {
                            options.logger
                                .f(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind reads field a from its own target type and passes it to s0_2.a; kinds other than
     * 14 and 15 expect an n0_2.
     */
    override fun run(): Any? {
        return when (kind) {
            14 -> s0_2.a((target as y_2).a)
            15 -> s0_2.a((target as l0_2).a)
            else -> s0_2.a((target as n0_2).a)
        }
    }
}
