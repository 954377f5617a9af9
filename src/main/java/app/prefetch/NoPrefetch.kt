package app.prefetch

/**
 * Stands for the lazy layout's empty prefetch handle, returned when no prefetch is scheduled;
 * the program never constructs it.
 */
class NoPrefetch private constructor() : PrefetchHandle {
    companion object {
        @JvmField
        val EMPTY = NoPrefetch()
    }
}
