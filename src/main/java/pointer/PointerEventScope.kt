package pointer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import node.requireLayoutNode
import platform.ViewConfiguration
import unit.Density
import unit.Dp

class PointerEventScope internal constructor(
    val node: LayoutNodeWrapper,
    val resumable: CancellableContinuation<Unit>
) : Density by node, Continuation<Unit> {
    var continuation: CancellableContinuation<Any?>? = null
    var pass = PointerEventPass.Main
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        // Removes this scope from the node's list under the node's lock, then passes the same
        // result to the waiting coroutine.
        synchronized(node.lock) { node.pointerEventScopes.remove(this) }
        resumable.resumeWith(result)
    }

    override fun Float.toDp(): Dp = Dp(this / density)
    override fun Dp.toPx(): Float = density * value

    /**
     * Records the requested pass and parks the continuation; the call stays suspended until
     * something resumes it, such as the timeout timer.
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main) =
        suspendCancellableCoroutine<Any?> {
            this.pass = pass
            continuation = it
        }

    fun centerOffset(): Long {
        val touchTargetSize = with(node) {
            requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize.toSize()
        }
        val size = node.size
        // Half of any shortfall against the minimum touch target, clamped at 0. For example, a
        // target 48 wide and a node 40 wide give 4.
        val horizontal = max(0f, touchTargetSize.width - size.width) / 2f
        val vertical = max(0f, touchTargetSize.height - size.height) / 2f
        // both floats packed into one long, width in the high bits
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }

    fun getLayoutCoordinates(): ViewConfiguration = requireLayoutNode(node).viewConfiguration

    /**
     * Executes the suspending [block]; if it does not complete within [timeMillis],
     * the awaited pointer event fails with [PointerEventTimeoutCancellationException].
     * @return the result of [block].
     */
    suspend fun <T> awaitWithTimeout(timeMillis: Long, block: suspend PointerEventScope.() -> T): T {
        // A non-positive timeout fails any pending await at once, before block runs.
        if (timeMillis <= 0L) {
            continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        // The timer runs in the node's scope, not the caller's, and fails whichever await is
        // pending when it fires.
        val job = node.coroutineScope.launch {
            delay(timeMillis)
            continuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Stops the timer whether block returns or throws.
            job.cancel(CancelTimeoutException)
        }
    }

    /**
     * Executes the suspending [block]; if it does not complete within [timeMillis], the execution is canceled.
     * @return the result of [block] or `null` if it timed out.
     */
    suspend fun <T> awaitWithTimeoutOrNull(timeMillis: Long, block: suspend PointerEventScope.() -> T): T? {
        return try {
            awaitWithTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

}
