/*
 * Makes one suspendable call to q_2.a for a piece of text, with a TextClassifier supplied as the
 * first argument when invoked. m0_2 builds it with a range value in i, the text in h and the host
 * in g. create copies these into a new instance and stores the classifier in f, which
 * invokeSuspend reads on first entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package w0

import android.view.textclassifier.TextClassifier

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class n_2(
    val i: Long,
    completion: Continuation<Any?>?,
    val h: CharSequence,
    val g: q_2
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0
    /**
     * Holds the classifier between create and the first invokeSuspend, where it is cast back to
     * TextClassifier.
     */
    var f: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val textClassifier = p1 as TextClassifier
        return (create(textClassifier, p2 as Continuation<*>) as n_2).invokeSuspend(Result.success(Unit))
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val text = h
        val task = n_2(i, completion as Continuation<Any?>, text, g)
        task.f = value
        return task as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val textClassifier = f as TextClassifier
                label = 1
                // label is set to 1 before the call, so a resume after suspension only checks
                // result and returns Unit.
                if (q_2.a(g, h, i, textClassifier, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
