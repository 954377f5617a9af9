package latest

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The transformLatest step that hands each value to action, so a new value cancels the action
 * still running for the previous one. arity is the merged lambda's argument count.
 */
class EmitLatest(
    val action: suspend (Any?) -> Any?,
    continuation: Continuation<*>?,
    val arity: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        action.invoke(value)
    }
}
