package a0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stands for the body of Compose foundation's mutex-guarded scroll, a library internal type that
 * R8 merged into app/coroutines/TaskCoroutine (kind 9); the program never constructs it. Run as a
 * coroutine scope's block, it runs [c] on receiver [b] while holding mutex [d] with priority [a].
 */
class a2_2(
    @JvmField val a: MutatePriority,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: MutatorMutex,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = c as suspend Any?.() -> Any?
        @Suppress("UNCHECKED_CAST")
        return suspend { d.mutateWith(b, a, block) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
