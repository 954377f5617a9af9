package app.lazylist

/**
 * Stands for the lazy list's prefetch strategy target; range is its list state. The program
 * never constructs it.
 */
class PrefetchTarget(@JvmField val range: Any?)
