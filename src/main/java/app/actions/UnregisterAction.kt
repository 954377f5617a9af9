package app.actions

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref

/**
 * Stands for WorkManager's internal unregister action (below API 30) that R8 merged into
 * app.async.SuspendBlock kind 3 (kind 9 here); the program never constructs that kind. The
 * callback is unregistered only when its registration went through.
 */
class UnregisterAction(
    private val registered: Ref.BooleanRef,
    private val connManager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (registered.element) {
            j7.v_2.e().a(n7.i.a, "NetworkRequestConstraintController unregister callback")
            connManager.unregisterNetworkCallback(callback)
        }
    }
}
