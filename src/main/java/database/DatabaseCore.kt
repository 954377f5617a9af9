package database

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A database's transaction bookkeeping for coroutines: transactionId holds, on each thread, the
 * transaction that thread runs, and a TransactionMarker in a coroutine context says that the
 * coroutine runs inside a transaction on the given dispatcher.
 */
class DatabaseCore {
    val transactionId = ThreadLocal<Any?>()

    inner class TransactionMarker(val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*>
            get() = Key
    }

    companion object Key : CoroutineContext.Key<TransactionMarker>
}
