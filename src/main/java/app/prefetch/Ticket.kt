package app.prefetch

import app.units.IntervalValue

/**
 * Stands for the lazy layout's prefetch request for one item index; the program never
 * constructs it. constraints are the child constraints it is measured with.
 */
class Ticket(@JvmField val owner: Any?, @JvmField val index: Int, @JvmField val scope: Any?, @JvmField val callback: Any?) : PrefetchHandle {
    var constraints: IntervalValue? = null
}
