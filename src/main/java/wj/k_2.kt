@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package wj

import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.Continuation

/**
 * kotlinx.coroutines' CancellableContinuationImpl under its renamed name, built as k_2(resumeMode,
 * intercepted delegate): u initCancellability, t getResult, f resumes with a raw result (a value or a
 * wrapped failure), w invokeOnCancellation, p cancel.
 */
class k_2(resumeMode: Int, delegate: Continuation<Any?>) : CancellableContinuationImpl<Any?>(delegate, resumeMode) {
    fun u() = initCancellability()

    fun t(): Any? = getResult()

    fun f(result: Any?) = resumeWith(Result(result))

    @Suppress("UNCHECKED_CAST")
    fun w(handler: Any?) = invokeOnCancellation(handler as (Throwable?) -> Unit)

    fun p(cause: Throwable?): Boolean = cancel(cause)
}
