package app.prefetch

/**
 * Stands for the lazy layout's prefetch handle (what scheduling a prefetch returns); the merged
 * prefetch code reads none of its members.
 */
interface PrefetchHandle
