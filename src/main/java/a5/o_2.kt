package a5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for the completion step of DataStore's data flow (the store counts one collector less), a
 * library internal type built by app/coroutines/TaskCoroutine (kind 3); the program never
 * constructs that kind.
 */
class o_2(@JvmField val a: d0_2, completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(collector: Any?, cause: Any?, completion: Any?): Any? =
        suspend { a.decrementCollector() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
