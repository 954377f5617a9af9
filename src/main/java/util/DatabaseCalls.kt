package util

import androidx.room.RoomDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

/** Coroutine contexts of a Room database. */
object DatabaseCalls {
    /** Where a database job runs: the query executor for reads, the transaction executor else. */
    fun transactionContext(database: RoomDatabase, readOnly: Boolean): CoroutineContext =
        (if (readOnly) database.queryExecutor else database.transactionExecutor).asCoroutineDispatcher()
}
