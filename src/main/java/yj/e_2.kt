package yj

import kotlinx.coroutines.channels.Channel

/**
 * kotlinx.coroutines' Channel under its renamed name: h is trySend, giving Unit when the element was
 * sent, a [j_2] holding the cause when the channel is closed, and a [k_2] when it could not take the
 * element now.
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
}
