package database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Watches tables of database for writes on behalf of flows: tableCounts counts each table's
 * observers (by index into tableNames), and invalidations gives, for each write Room reports, the
 * indexes of the tables it changed. Room itself watches only the tables that have observers, as
 * the last syncObserver left them.
 */
class TableTracker(val database: RoomDatabase, val tableNames: Array<String>) {
    val tableCounts = ObserverCounts(tableNames.size)
    private val changes = MutableSharedFlow<Set<Int>>(extraBufferCapacity = 64)
    val invalidations: Flow<Set<Int>> = changes
    private var observer: InvalidationTracker.Observer? = null

    /** Makes Room watch exactly the tables that have observers now, and clears needsSync. */
    fun syncObserver() {
        val watched = tableCounts.lock.withLock {
            tableCounts.needsSync = false
            tableNames.filterIndexed { index, _ -> tableCounts.observerCounts[index] > 0 }
        }
        observer?.let { database.invalidationTracker.removeObserver(it) }
        observer = if (watched.isEmpty()) {
            null
        } else {
            object : InvalidationTracker.Observer(watched.toTypedArray()) {
                override fun onInvalidated(tables: Set<String>) {
                    changes.tryEmit(tables.map { tableNames.indexOf(it) }.filter { it >= 0 }.toSet())
                }
            }.also { database.invalidationTracker.addObserver(it) }
        }
    }

    /** Observer counts per table; guarded by lock. */
    class ObserverCounts(size: Int) {
        val lock = ReentrantLock()
        val observerCounts = LongArray(size)
        var needsSync = false
        var forceSync = false
    }
}
