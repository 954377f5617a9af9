package coroutine.lambdas

import coroutine.lambdas.a0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> protected constructor() {
    /**
     *  Allocated slots, created on first use. The array only grows.
     */
    protected var slots: Array<S?>? = null

    /**
     *  Number of allocated (active) slots.
     */
    var subscriptionCount: Int = 0
        /**
         * Changed only under the lock, in allocateSlot and freeSlot.
         */
        private set

    /**
     *  Index where the search for a free slot starts.
     */
    private var searchIndex = 0

    /**
     *  null = not initialized yet
     */
    private var subscriptionCountState: a0_2? = null

    /**
     *  Returns a flow that reflects [subscriptionCount] of this shared flow, creating it on first call.
     */
    fun subscriptionCountFlow(): a0_2 = synchronized(this) {
        subscriptionCountState ?: a0_2(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            it.q(subscriptionCount)
            subscriptionCountState = it
        }
    }

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    /**
     *  Allocates one slot.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        val slot: S
        // The state is read under the lock so it can be updated after the lock is released.
        val subscriptionCountState: a0_2?
        // Allocate the slot under the lock
        synchronized(this) {
            // Create the array on first use and double it when every slot is taken
            val current = when (val existing = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (subscriptionCount >= existing.size) {
                    // All slots are taken, so the array is doubled, e.g. 4 to 8. Existing slots
                    // keep their indices.
                    existing.copyOf(existing.size * 2).also { slots = it }
                } else {
                    existing
                }
            }
            var index = searchIndex
            var candidate: S
            // The scan starts at searchIndex and wraps to 0, so every slot is tried in turn.
            do {
                candidate = current[index] ?: createSlot().also { current[index] = it }
                index++
                if (index >= current.size) index = 0
            } while (!(candidate as AbstractSharedFlowSlot<Any>).a(this))
            slot = candidate
            searchIndex = index // start searching after it next time
            subscriptionCount++
            subscriptionCountState = this.subscriptionCountState
        }
        // increment subscription count
        subscriptionCountState?.w(1)
        return slot
    }

    /**
     *  Frees one given slot.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        val subscriptionCountState: a0_2?
        val resumes: Array<Continuation<Unit>?>
        // Release the slot under the lock
        synchronized(this) {
            subscriptionCount--
            subscriptionCountState = this.subscriptionCountState
            if (subscriptionCount == 0) searchIndex = 0 // start searching from start again
            // Collected under the lock but resumed outside it.
            resumes = (slot as AbstractSharedFlowSlot<Any>).b(this)
        }
        // Resume the returned coroutines outside of the lock
        for (cont in resumes) {
            // Null entries are skipped.
            cont?.resume(Unit)
        }
        // decrement subscription count
        subscriptionCountState?.w(-1)
    }
}
