package i3

import kotlin.coroutines.Continuation

/**
 * Stands for a library internal type whose suspending a() SuspendingTask kind 20 awaits; R8 merged
 * it under this name and the program never constructs it, so only the member read.
 */
abstract class c_2 {
    abstract fun a(continuation: Continuation<Any?>): Any?
}
