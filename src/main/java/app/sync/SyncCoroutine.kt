/*
 * Runs one of two suspendable jobs for a CalsaZoRecordViewModel. Variant 0 removes the host's
 * current record through its repository, and variant 1 loads the record for host.recordId from
 * whShiftsDao and stores it in host.record. invoke gets a fresh instance from create, which keeps
 * the host and variant, then starts it with a success result. invokeSuspend is driven by label: 0
 * means first entry, 1 means resuming after a suspended call, and any other value throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.util.runDbQueryWithContext
import app.calsazo.CalsaZoRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.slp.helper.RunOnce

class SyncCoroutine(val host: CalsaZoRecordViewModel, completion: Continuation<Any?>?, val variant: Int) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Starting a new instance means each invocation begins at label 0 and does not reuse this
        // object's label.
        return (create(p1, p2) as SyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only 0 is kept as is; any other variant is recreated as 1, which invokeSuspend treats
        // the same way.
        return if (variant == 0) {
            SyncCoroutine(host, completion as Continuation<Any?>, 0)
        } else {
            SyncCoroutine(host, completion as Continuation<Any?>, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (variant == 0) {
            // Removes the current record; the loading flag stays set until the removal has finished.
            val loadingState = host.loadingState
            var error: Throwable? = null
            // On resume, a failure from removeCalsaZo arrives in result and is caught here, so it
            // reaches handleError the same way a failure thrown before suspending does.
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    error = e
                }
            } else {
                result.getOrThrow()
                // When there is no current record, the block returns before touching loadingState
                // or the repository.
                val record = host.record.value as CalsaZoRecord? ?: return Unit
                loadingState.j(true)
                try {
                    val repository = host.repository6
                    // label is set before the call so that a later resume takes the label-1
                    // branch.
                    label = 1
                    if (repository.removeCalsaZo(record, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    error = e
                }
            }
            // The removed event is sent only when the removal finished without error.
            if (error == null) {
                try {
                    host.removedEvent.j(RunOnce())
                } catch (e: Throwable) {
                    error = e
                }
            }
            if (error != null) {
                // If handleError throws, loadingState.j(false) still runs before the exception is
                // rethrown, matching the normal path below.
                try {
                    host.handleError(error, true, true)
                } catch (e: Throwable) {
                    loadingState.j(false)
                    throw e
                }
            }
            loadingState.j(false)
            return Unit
        } else {
            var value: Any?
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed query is rethrown here, so host.record is left unchanged.
                value = result.getOrThrow()
            } else {
                result.getOrThrow()
                val whShiftsDao = host.whShiftsDao
                val recordId: Long = host.recordId
                label = 1
                value = runDbQueryWithContext(
                    this,
                    whShiftsDao.dispatcher,
                    { _, continuation -> whShiftsDao.api(recordId, continuation) },
                    true,
                    false
                )
                // When the query finishes without suspending, its value is stored right away.
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            host.record.j(value as CalsaZoRecord?)
            return Unit
        }
    }
}
