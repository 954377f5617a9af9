package k6

import app.coroutines.TaskCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for Room's trigger-based invalidation tracker, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 26) and app/coroutines/SuspendingTask (kind 28); the program
 * never constructs it. [a] is the database, [g] the names of the tables it tracks, and [h] their
 * observed states. f brings the tables' triggers in line with their observers on a writable
 * connection (TaskCoroutine kind 26).
 */
class p0_2(@JvmField val a: u_2, @JvmField val g: Array<String>) {
    @JvmField
    val h: k_2 = k_2(g.size)

    fun f(continuation: Continuation<Any?>): Any? =
        suspend { a.t<Any?>(false, TaskCoroutine(this, null, 26)) }.startCoroutineUninterceptedOrReturn(continuation)
}
