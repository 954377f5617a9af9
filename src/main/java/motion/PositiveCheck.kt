package motion

import kotlin.coroutines.Continuation

/**
 * The test a paused frame loop waits on: true once the motion scale is above zero again. kind is
 * the merged lambda's number.
 */
class PositiveCheck(val kind: Int, continuation: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0f
}
