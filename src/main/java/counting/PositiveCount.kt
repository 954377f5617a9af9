package counting

import kotlin.coroutines.Continuation

/**
 * The test for the first subscriber: true once the subscriber count is above zero. kind is the
 * merged lambda's number and arity its argument count.
 */
class PositiveCount(
    val kind: Int,
    continuation: Continuation<*>?,
    val arity: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
