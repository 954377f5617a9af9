package compose.ui

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * A [CoroutineScope] bound to a [View] that runs a session for a given request.
 */
internal class ViewFlowCollector(
    val view: View,
    val collector: j3.z_2,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    /**
     * Starts as null and is handed to the session started in collectWithView, so both share this
     * reference.
     */
    val pending = AtomicReference<Any?>(null)

    // Never returns normally: the session keeps running until it is cancelled.
    suspend fun collectWithView(state: u0.r_2): Nothing {
        val initializer = a2.q_2(11, state, this)
        val session = m8.b_2(this, null, 22)
        return wj.a0_2.j(a3.a_2(initializer, pending, session, null))
    }
}
