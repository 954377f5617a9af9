/*
 * Implements several flow operators in one Flow class: kind picks the collection path, and
 * delegate and arg are cast to that path's operands. Kind 0 and the default kind route values
 * through a StateCollector placed in front of the downstream collector. Kind 1 runs a
 * SheetContent's show before collecting a second flow. Kinds 2 and 3 use FlowOps.collectCatching
 * to get a failure back as a value, then pass it to an error handler or decide whether to retry.
 * The default kind wraps another FlowOperator, so operators nest by delegation.
 */
package app.selectroute

import app.async.CollectorWrapper
import app.flow.StateCollector
import common.ConverterRef
import flowinternal.AbortFlowException
import flowinternal.ContextualCollector
import app.flow3.FlowOps
import handlers.FlowErrorHandler
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sheet.SheetContent
import sheet.SheetTarget
import workmanager.RetryPredicate
import kotlin.coroutines.coroutineContext

/**
 * Flow whose collection behaviour is selected by [kind]; [delegate] and [arg]
 * are the operands of that behaviour.
 */
class FlowOperator(
    val kind: Int,
    val delegate: Any?,
    val arg: Any?
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val src = delegate as CollectorWrapper
                val predicate = arg as ConverterRef
                val wrapped = StateCollector(3, collector, predicate)
                src.collect(wrapped)
            }
            1 -> {
                // Runs the start action on a context-checked collector, then collects the downstream flow
                val wrapped = ContextualCollector(collector, coroutineContext)
                try {
                    val op = delegate as SheetContent
                    op.show(wrapped)
                } finally {
                    // Closing in finally runs even if show throws; the downstream flow is
                    // collected only after show returns normally.
                    wrapped.close()
                }
                val dst = arg as Flow<Any?>
                dst.collect(collector)
            }
            2 -> {
                val src = delegate as Flow<Any?>
                val error = FlowOps.collectCatching(src, collector)
                if (error != null) {
                    val handler = arg as FlowErrorHandler
                    handler.handle(collector, error)
                }
            }
            3 -> {
                // Re-collects the source while the predicate allows retrying after a failure
                val src = delegate as CollectorWrapper
                var attempt = 0L
                var error = FlowOps.collectCatching(src, collector)
                // attempt counts the retries already made: a predicate allowing attempt < 2 gives
                // three collections in total, with shouldRetry seeing 0, 1 and then 2.
                while (error != null && (arg as RetryPredicate).shouldRetry(collector, error, attempt)) {
                    attempt++
                    error = FlowOps.collectCatching(src, collector)
                }
                if (error != null) throw error
            }
            else -> {
                val op = delegate as FlowOperator
                val target = arg as SheetTarget
                val wrapped = StateCollector(7, target, collector)
                try {
                    op.collect(wrapped)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== wrapped) throw e
                    // ensureActive still throws if the coroutine was cancelled, so cancellation is
                    // not swallowed along with the abort.
                    coroutineContext.ensureActive()
                }
            }
        }
    }
}
