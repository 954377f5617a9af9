/*
 * Runs as a suspending lambda that picks one of two calls on the receiver by caseIndex: 0 takes
 * the first, any other value the second.
 */
package compose.ui

import kotlinx.coroutines.CoroutineScope

internal class ComposeViewRunner(
    private val receiver: u2.t2_2,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> receiver.a.y.l()
            else -> receiver.a.z.a()
        }
    }
}
