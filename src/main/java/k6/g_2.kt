package k6

import kotlin.coroutines.Continuation

/**
 * Stands for a Room internal type whose suspending a() SuspendingTask kind 27 awaits; R8 merged it
 * under this name and the program never constructs it, so only the member read.
 */
abstract class g_2 {
    abstract fun a(continuation: Continuation<Any?>): Any?
}
