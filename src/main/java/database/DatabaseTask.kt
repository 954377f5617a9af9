package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for Room's internal block of a reactive query (DispatchLambda kind 17 builds it with kind
 * 1): it runs [block] on a connection of [database], read-only and outside a transaction.
 */
class DatabaseTask(
    kind: Int,
    continuation: Continuation<*>?,
    private val database: RoomDatabase,
    private val block: (SQLiteConnection) -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performSuspending(database, true, false, block)
}
