@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package wj

import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.Continuation

/**
 * kotlinx.coroutines' CancellableContinuationImpl under its renamed name, built as k_2(resumeMode,
 * intercepted delegate); it hands on to the one it holds (the library's class can't be extended from
 * here): u initCancellability, t getResult, f resumes with a raw result (a value or a wrapped failure),
 * w invokeOnCancellation, p cancel.
 */
class k_2(resumeMode: Int, delegate: Continuation<Any?>) {
    private val a = CancellableContinuationImpl(delegate, resumeMode)

    fun u() = a.initCancellability()

    fun t(): Any? = a.getResult()

    fun f(result: Any?) = a.resumeWith(Result(result))

    @Suppress("UNCHECKED_CAST")
    fun w(handler: Any?) = a.invokeOnCancellation(handler as (Throwable?) -> Unit)

    fun p(cause: Throwable?): Boolean = a.cancel(cause)
}
