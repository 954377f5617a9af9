package app.prefetch

import android.view.View

/**
 * Stands for the lazy layout's view-posted prefetch scheduler: requests wait in a queue that is
 * posted to its view once while scheduled. The program never constructs it.
 */
abstract class PrefetchQueue(@JvmField val view: View) : PrefetchNode, Runnable {
    @JvmField
    val requests = ArrayList<PrefetchEvent>()

    @JvmField
    var scheduled = false
}
