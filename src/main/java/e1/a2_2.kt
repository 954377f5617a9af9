package e1

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for the Recomposer's recomposition block (suspend CoroutineScope.(MonotonicFrameClock) -> Unit),
 * a library internal type that R8 merged into app/coroutines/TaskCoroutine (kind 16); the program never
 * constructs it. g runs it in the scope with the parent frame clock.
 */
abstract class a2_2 {
    abstract fun g(scope: CoroutineScope, clock: f, continuation: Continuation<Any?>): Any?
}
