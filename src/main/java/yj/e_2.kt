package yj

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * kotlinx.coroutines' Channel under its renamed name: h is trySend, giving Unit when the element was
 * sent, a [j_2] holding the cause when the channel is closed, and a [k_2] when it could not take the
 * element now; g is receive, given the caller's continuation.
 */
interface e_2 : Channel<Any?> {
    fun h(element: Any?): Any {
        val result = trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> j_2(result.exceptionOrNull())
            else -> k_2()
        }
    }

    fun g(continuation: Any?): Any? = suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
