package tasks

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/**
 * The predicate a view's composition waits on before it clears its context: true once the
 * recomposer has shut down. kind is the merged lambda's number (2 here) and arity its argument
 * count.
 */
class StatePredicate(
    val kind: Int,
    continuation: Continuation<*>?,
    val arity: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = (state as Recomposer.State) <= Recomposer.State.ShutDown
}
