// Another version's database; no caller of this version builds this case (SuspendDispatcher
// kind 18). Kept so the merged hub compiles.
package app.db

import androidx.room.PooledConnection

abstract class Database(val connectionManager: ConnectionManager) {
    abstract suspend fun syncTriggers(connection: PooledConnection, tables: Array<String>)

    class ConnectionManager(val pool: Pool)

    interface Pool {
        suspend fun <R> useConnection(isReadOnly: Boolean, block: suspend (PooledConnection) -> R): R
    }
}
