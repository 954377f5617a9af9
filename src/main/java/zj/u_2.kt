package zj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile

/**
 * Stands for kotlinx.coroutines flow operators that R8 merged into one class: kind 0, built by
 * app/coroutines/TaskCoroutine (kind 3), is dropWhile (flow a while predicate b holds), handing on
 * to kotlinx.
 */
class u_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : Flow<Any?> by build(a, b, kind) {

    private companion object {
        fun build(a: Any?, b: Any?, kind: Int): Flow<Any?> {
            check(kind == 0) { "kind $kind is not built" }
            return (a as Flow<Any?>).dropWhile(b as suspend (Any?) -> Boolean)
        }
    }
}
