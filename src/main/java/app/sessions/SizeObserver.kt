package app.sessions

import android.graphics.drawable.Drawable
import android.util.Size
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * A Glide target that sends what a load shows into a flow: the placeholder while loading, the
 * image once ready, the error drawable on failure. The size it is drawn at comes from source;
 * loads that ask for the size before it is known wait in pendingCallbacks (SessionsCoroutine kind
 * 0 answers them).
 */
class SizeObserver(val scope: ProducerScope<Any?>, val source: Any?) : Target<Any>, RequestListener<Any> {
    var size: Size? = null
    val pendingCallbacks = ArrayList<Any?>()
    private var request: Request? = null

    init {
        // The size part locks on the producer scope, as getSize does.
        scope.launch { SessionsCoroutine(this@SizeObserver, null, 0).invoke(scope) }
    }

    override fun getSize(cb: SizeReadyCallback) {
        val known = synchronized(scope) {
            size ?: run {
                pendingCallbacks.add(cb)
                null
            }
        }
        known?.let { cb.onSizeReady(it.width, it.height) }
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        synchronized(scope) { pendingCallbacks.remove(cb) }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        scope.trySend(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        scope.trySend(errorDrawable)
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        scope.trySend(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        scope.trySend(placeholder)
    }

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun getRequest(): Request? = request

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    // The target itself shows the outcome, so the listener lets the load go on to it.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Any, model: Any, target: Target<Any>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
