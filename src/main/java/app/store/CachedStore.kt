package app.store

/**
 * Stands for DataStore's internal single-process store that R8 merged into
 * app/animation/ListCollector (kind 1); the program never constructs that kind. cache holds the
 * store's current state, readAndUpdate reads the stored data into it again.
 */
abstract class CachedStore {
    abstract val cache: Cache

    abstract suspend fun readAndUpdate(requireLock: Boolean)

    interface Cache {
        fun currentState(): Any?
    }

    companion object {
        suspend fun readAndUpdate(store: CachedStore, requireLock: Boolean) = store.readAndUpdate(requireLock)
    }
}
