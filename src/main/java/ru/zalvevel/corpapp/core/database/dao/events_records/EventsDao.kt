/*
 * Room access to Event rows. The observe queries return Flows that emit again when the table
 * changes, while the suspend calls read one event by uuid, upsert rows or replace the whole table.
 */
package ru.zalvevel.corpapp.core.database.dao.events_records

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface EventsDao {
    @Query("SELECT * FROM Event")
    fun observeAllEvents(): Flow<List<Event>>

    // выборка событий в диапозоне
    @Query("SELECT * FROM Event WHERE startDate >= :start AND startDate <= :end OR endRegDate >= :start AND endRegDate <= :end")
    fun observeEventsInRange(start: Instant, end: Instant): Flow<List<Event>>

    /**
     * Returns null when no event has this uuid.
     */
    @Query("SELECT * FROM Event WHERE uuid = :uuid LIMIT 1")
    suspend fun getEventById(uuid: String): Event?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: Event)

    @Query("DELETE FROM Event")
    suspend fun deleteAll()

    /**
     * A row whose uuid already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(events: List<Event>)

    /**
     * The delete and insert commit together, so a failed insert keeps the old rows. An empty list
     * leaves the table empty.
     */
    @Transaction
    suspend fun replaceAll(events: List<Event>) {
        deleteAll()
        insertAll(events)
    }
}
