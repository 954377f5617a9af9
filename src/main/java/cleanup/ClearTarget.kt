package cleanup

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

/**
 * Run when an image flow closes: the request manager clears the target, which cancels its load
 * and frees its resources. kind is the merged lambda's number.
 */
class ClearTarget(val kind: Int, val requestManager: RequestManager, val target: Target<*>) : () -> Unit {
    override fun invoke() {
        requestManager.clear(target)
    }
}
