package lu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * Stands for kotlinx.coroutines flow operators that R8 merged into one class, built by
 * app/coroutines/TaskCoroutine (kind 3): kind 1 is onStart (action a on flow b), kind 4 takeWhile
 * (flow a while predicate b holds). Each hands on to kotlinx.
 */
class i(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Flow<Any?> by build(kind, a, b) {

    private companion object {
        fun build(kind: Int, a: Any?, b: Any?): Flow<Any?> = when (kind) {
            1 -> (b as Flow<Any?>).onStart(a as suspend FlowCollector<Any?>.() -> Unit)
            4 -> (a as Flow<Any?>).takeWhile(b as suspend (Any?) -> Boolean)
            else -> throw IllegalStateException("kind $kind is not built")
        }
    }
}
