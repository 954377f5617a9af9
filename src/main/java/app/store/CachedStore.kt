package app.store

/**
 * Stands for DataStore's internal single-process store that R8 merged into
 * app/animation/ListCollector (kind 1); the program never constructs that kind. cache holds the
 * store's current state, readAndUpdate reads the stored data into it again and gives the state it
 * read. Its fuller name is a5.d0_2 (the store as TaskCoroutine and ComponentHolder read it). The
 * data flow (TaskCoroutine kind 3) reads the state with readState and counts its collectors with
 * incrementCollector/decrementCollector; its first read (ComponentHolder kind 2) is
 * readOrHandleCorruption.
 */
abstract class CachedStore {
    abstract val cache: Cache

    abstract suspend fun readAndUpdate(requireLock: Boolean): Any?

    abstract suspend fun readState(requireLock: Boolean): Any?

    abstract suspend fun readOrHandleCorruption(hasWriteFileLock: Boolean): Any?

    abstract suspend fun incrementCollector()

    abstract suspend fun decrementCollector()

    interface Cache {
        fun currentState(): Any?
    }

    companion object {
        suspend fun readAndUpdate(store: CachedStore, requireLock: Boolean) = store.readAndUpdate(requireLock)
    }
}
