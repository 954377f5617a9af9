package flows

import kotlinx.coroutines.flow.SharingCommand
import kotlin.coroutines.Continuation

/**
 * The dropWhile test of the sharing commands: true until the first START, so stop commands
 * before anything was started are dropped. kind is the merged lambda's number and arity its
 * argument count.
 */
class CommandFilter(
    val kind: Int,
    continuation: Continuation<*>?,
    val arity: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(command: Any?): Boolean = command != SharingCommand.START
}
