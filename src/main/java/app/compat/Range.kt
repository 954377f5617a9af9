package app.compat

/**
 * Stands for Compose's LazyListState as the merged prefetch code reads it: its layout info
 * state, its prefetch state (owner and scope) and whether prefetches are prioritized. The
 * program never constructs it.
 */
class Range(@JvmField val layoutInfoState: LayoutInfoState, @JvmField val prefetchState: PrefetchState, @JvmField val prioritized: Boolean) {
    fun interface LayoutInfoState {
        fun getValue(): Any?
    }

    class PrefetchState(@JvmField val owner: Owner?, @JvmField val scope: Any?) {
        class Owner(@JvmField val node: Any?)
    }
}
