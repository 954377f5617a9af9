package zj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' onCompletion under its renamed name, built by app/coroutines/TaskCoroutine
 * (kind 3): flow a runs action b when its collection ends; collecting (a) hands on to kotlinx.
 */
class o_2(@JvmField val a: Any?, @JvmField val b: Any?) : i {

    override fun a(collector: j_2, continuation: Any?): Any? = suspend {
        (a as Flow<Any?>).onCompletion(b as suspend FlowCollector<Any?>.(Throwable?) -> Unit).collect(collector)
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
