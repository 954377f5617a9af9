/*
 * Room DAO over five tables: taxi_records, taxi_draft, taxi_route_items, taxi_passengers and
 * taxi_addresses_history. The abstract members each run one SQL statement. Method names often
 * differ from the table they touch, so check the query or entity type. The @Transaction methods
 * chain these members so each sequence commits or rolls back as a unit. loadDraft and saveDraft
 * move a draft together with its route items and passengers. The updateAll methods and clearAll
 * rewrite or empty whole tables.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface TaxiDao {

    /**
     * Writes TaxiRecord rows into taxi_records; a row whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouteItems(records: List<TaxiRecord>)

    /**
     * Empties taxi_records; updateAllRecords calls it before reinserting.
     */
    @Query("DELETE FROM taxi_records")
    suspend fun deleteAllRouteItems()

    /**
     * Records delivered within the range, both ends included, newest first.
     */
    @Query("SELECT * FROM taxi_records WHERE delivery_at BETWEEN :start AND :end ORDER BY delivery_at DESC")
    fun observeDraftsBetween(start: Instant, end: Instant): Flow<List<TaxiRecord>>

    /**
     * Empties taxi_draft; clearAll runs it first.
     */
    @Query("DELETE FROM taxi_draft")
    suspend fun deleteAllPassengers()

    /**
     * Only reads: the record with this uuid, or null.
     */
    @Query("SELECT * FROM taxi_records WHERE uuid = :uuid LIMIT 1")
    suspend fun deleteDraftById(uuid: String): TaxiRecord?

    /**
     * Only reads: the latest history entry for this exact address, or null.
     */
    @Query("SELECT * FROM taxi_addresses_history WHERE address = :address ORDER BY `rowid` DESC LIMIT 1")
    suspend fun deleteAddressesByDraft(address: String): TaxiAddress?

    @Query("DELETE FROM taxi_passengers")
    suspend fun deleteAllAddresses()

    /**
     * Removes the taxi_records row with this uuid; nothing happens when none matches.
     */
    @Query("DELETE FROM taxi_records WHERE uuid = :uuid")
    suspend fun deleteRouteItemsByDraft(uuid: String)

    /**
     * Writes TaxiRouteItem rows into their table, overwriting rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengers(routeItems: List<TaxiRouteItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: TaxiAddress)

    /**
     * Removes every route item of one record uuid.
     */
    @Query("DELETE FROM taxi_route_items WHERE record_uuid = :recordUuid")
    suspend fun deletePassengersByDraft(recordUuid: String)

    @Query("DELETE FROM taxi_route_items")
    suspend fun deleteAllRoutes()

    /**
     * There is no ORDER BY, so if several rows exist, the query does not fix which one is
     * returned.
     */
    @Query("SELECT * FROM taxi_draft LIMIT 1")
    suspend fun getDraft(): TaxiDraft?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDraft(draft: TaxiDraft)

    /**
     * Writes TaxiPassenger rows, overwriting rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAddresses(passengers: List<TaxiPassenger>)

    /**
     * Removes every passenger of one record uuid.
     */
    @Query("DELETE FROM taxi_passengers WHERE record_uuid = :recordUuid")
    suspend fun deleteRoutesByDraft(recordUuid: String)

    /**
     * Ordered by position, so callers get items back in stored order.
     */
    @Query("SELECT * FROM taxi_route_items WHERE record_uuid = :recordUuid ORDER BY position")
    suspend fun getRouteItemsByDraft(recordUuid: String): List<TaxiRouteItem>

    @Query("SELECT * FROM taxi_passengers WHERE record_uuid = :recordUuid ORDER BY position")
    suspend fun getPassengersByDraft(recordUuid: String): List<TaxiPassenger>

    /**
     * The last ten addresses used, newest first.
     */
    @Query("SELECT * FROM taxi_addresses_history ORDER BY `rowid` DESC LIMIT 10")
    suspend fun getAllDrafts(): List<TaxiAddress>

    /**
     * Returns null without reading children when taxi_draft is empty; otherwise fills the draft
     * with children stored under the fixed uuid.
     */
    @Transaction
    suspend fun loadDraft(): TaxiDraft? {
        return getDraft()?.apply {
            routeItems = getRouteItemsByDraft("00000000-0000-0000-0000-000000000000")
            passengers = getPassengersByDraft("00000000-0000-0000-0000-000000000000")
        }
    }

    @Transaction
    suspend fun saveDraft(draft: TaxiDraft) {

        // Children are restamped with the draft uuid so the delete-by-uuid that follows targets
        // the same rows. A null list leaves stored children untouched, while an empty list deletes
        // them all.
        draft.routeItems?.forEach { route ->
            route.recordUuid = draft.uuid
        }
        draft.routeItems?.let { it1 ->
            updateRouteItems(
                draft.uuid,
                it1
            )
        }

        // Сохраняем пассажиров (удаляем старых + вставляем новых)
        draft.passengers?.forEach {
            it.recordUuid = draft.uuid
        }
        draft.passengers?.let { updatePassengers(draft.uuid, it) }

        // Сохраняем сам черновик
        insertDraft(draft)
    }

    @Transaction
    suspend fun updateAllPassengers(newPassengers: List<TaxiPassenger>) {
        // Existing rows are read before the table is emptied, then written back before the new
        // ones. If a key repeats, REPLACE keeps the later, new row.
        val existingPassengers = getPassengersByDraft("00000000-0000-0000-0000-000000000000")
        // The whole taxi_passengers table is cleared, but only rows under the fixed uuid are read
        // back, so passengers of other records are not restored.
        deleteAllAddresses()
        insertAllAddresses(existingPassengers + newPassengers)
    }

    @Transaction
    suspend fun updateAllRouteItems(newPoints: List<TaxiRouteItem>) {
        // Same read, clear and rewrite sequence as updateAllPassengers, applied to route items.
        val existingPoints = getRouteItemsByDraft("00000000-0000-0000-0000-000000000000")
        deleteAllRoutes()
        insertPassengers(existingPoints + newPoints)
    }

    @Transaction
    suspend fun updateAllRecords(records: List<TaxiRecord>) {
        // The table ends up holding exactly the given records: passing 2 records where 5 were
        // stored leaves 2.
        deleteAllRouteItems()
        insertRouteItems(records)
    }

    @Transaction
    suspend fun updateRouteItems(recordUuid: String, routeItems: List<TaxiRouteItem>) {
        // Deleting before inserting drops stale items: 3 stored and 2 passed leaves 2.
        deletePassengersByDraft(recordUuid)
        insertPassengers(routeItems)
    }

    @Transaction
    suspend fun updatePassengers(recordUuid: String, passengers: List<TaxiPassenger>) {
        deleteRoutesByDraft(recordUuid)
        insertAllAddresses(passengers)
    }

    @Transaction
    suspend fun clearAll() {
        // Empties taxi_draft, then removes route items and passengers stored under the fixed uuid.
        deleteAllPassengers()
        deletePassengersByDraft("00000000-0000-0000-0000-000000000000")
        deleteRoutesByDraft("00000000-0000-0000-0000-000000000000")
    }
}
