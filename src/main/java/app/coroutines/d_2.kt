package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stands for library coroutine bodies that R8 merged into one class. Kind 17, run by SuspendingTask
 * kind 5 (Compose's mouse-wheel scrolling), receives the next element of channel a while a job
 * (SuspendingTask kind 4) keeps frames coming, and cancels that job once the element arrived.
 */
class d_2(@JvmField val a: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { body(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun body(scope: CoroutineScope): Any? {
        check(kind == 17) { "kind $kind is not built" }
        val frames = scope.launch(block = SuspendingTask(2, null) as suspend CoroutineScope.() -> Unit)
        try {
            return (a as yj.e_2).receive()
        } finally {
            frames.cancel()
        }
    }
}
