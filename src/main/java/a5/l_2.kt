package a5

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for two coroutine bodies of DataStore's store that R8 merged into one class, a library
 * internal type built by app/coroutines/TaskCoroutine (kind 3, the store's data flow); the program
 * never constructs that kind. Kind 0 is the flow's start (the store counts one more collector),
 * kind 2 reads the store's state without the lock.
 */
class l_2(@JvmField val a: d0_2, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, completion: Any?): Any? =
        suspend { body() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun body(): Any? = when (kind) {
        0 -> a.incrementCollector()
        2 -> a.readState(false)
        else -> throw IllegalStateException("kind $kind is not built")
    }
}
