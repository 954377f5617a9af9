package a0

import app.shared.ComponentHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive

/**
 * Stands for a coroutine body of DataStore's write actor, a library internal type that R8 merged
 * into app/coroutines/TaskCoroutine (kind 4) and app/shared/ComponentHolder (kind 3); the program
 * never constructs it. Kind 9, started on the actor [a] when its count of waiting messages leaves 0,
 * takes the messages off the actor's channel one at a time and hands each to the actor's consumer,
 * until that count falls back to 0.
 */
class d_2(@JvmField val a: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        check(kind == 9) { "kind $kind is not built" }
        return suspend { consumeAll() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun consumeAll() {
        val actor = a as ComponentHolder
        val scope = actor.primary as CoroutineScope
        val consumer = actor.secondary as suspend (Any?) -> Unit
        val queue = actor.tertiary as ReceiveChannel<Any?>
        val remaining = (actor.quaternary as e8.d_2).b as AtomicInteger
        do {
            scope.ensureActive()
            consumer(queue.receive())
        } while (remaining.decrementAndGet() != 0)
    }
}
