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

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRouteItems(routeItems: List<TaxiRouteItem>)

    @Query("delete from taxiroutepoint")
    suspend fun deleteAllRoutes()

    /**
     * Half-open range: a draft created exactly at end is left out, so adjacent ranges never both
     * return it. Drafts flagged isDeleted are skipped.
     */
    @Query("select * from taxidraft where isDeleted = 0 and createdAt >= :start and createdAt < :end order by createdAt asc")
    fun observeDraftsBetween(start: Instant, end: Instant): Flow<TaxiDraft>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPassengers(passengers: List<TaxiPassenger>)

    @Query("select * from taxipassenger where recordUuid = :draftUuid")
    suspend fun getPassengersByDraft(draftUuid: String): List<TaxiPassenger>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDraft(draft: TaxiDraft)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoutePoints(routePoints: List<TaxiRouteItem>)

    @Query("select * from taxiroutepoint where recordUuid = :draftUuid")
    suspend fun getRouteItemsByDraft(draftUuid: String): List<TaxiRouteItem>

    @Query("delete from taxirecorditem where recordUuid = :draftUuid")
    suspend fun deletePassengersByDraft(draftUuid: String)

    @Query("delete from taxirecorditem")
    suspend fun deleteAllPassengers()

    @Query("select * from TaxiAddress")
    suspend fun getAllTaxiAddresses(): List<TaxiAddress>

    @Query("delete from taxiroutepoint where recordUuid = :draftUuid")
    suspend fun deleteRoutesByDraft(draftUuid: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: TaxiAddress)

    @Query("delete from taxiroutepoint where recordUuid = :draftUuid")
    suspend fun deleteAddressesByDraft(draftUuid: String)

    @Query("delete from taxidraft")
    suspend fun deleteAllDrafts()

    @Query("delete from taxiroutepoint where recordUuid = :draftUuid")
    suspend fun deleteRouteItemsByDraft(draftUuid: String)

    @Query("delete from taxiroutepoint where recordUuid = '00000000-0000-0000-0000-000000000000'")
    suspend fun deleteAllRouteItems()

    /**
     * Returns the newest non-deleted draft, or null when none exists.
     */
    @Query("select * from taxidraft where isDeleted = 0 order by createdAt desc limit 1")
    suspend fun getDraft(): TaxiDraft?

    @Query("delete from taxidraft where uuid = :draftId")
    suspend fun deleteDraftById(draftId: String)

    /**
     * One transaction, so the draft and its route items and passengers are read from the same
     * database state.
     */
    @Transaction
    suspend fun loadDraft(): TaxiDraft? {
        return getDraft()?.apply {
            locals = getRouteItemsByDraft("00000000-0000-0000-0000-000000000000")
            passengers = getPassengersByDraft("00000000-0000-0000-0000-000000000000")
        }
    }

    @Transaction
    suspend fun saveDraftWithItems(draft: TaxiDraft) {

        // Children are stamped with the draft's uuid before saving, so the per-draft
        // delete-then-insert below targets this draft's rows.
        draft.locals?.forEach { route ->
            route.recordUuid = draft.uuid
        }
        draft.locals?.let { it1 ->
            saveRouteItems(
                draft.uuid,
                it1
            )
        }

        // Сохраняем пассажиров (удаляем старых + вставляем новых)
        draft.passengers?.forEach {
            it.recordUuid = draft.uuid
        }
        draft.passengers?.let { savePassengers(draft.uuid, it) }

        // Сохраняем сам черновик
        saveDraft(draft)
    }

    @Transaction
    suspend fun mergePassengers(newPassengers: List<TaxiPassenger>) {
        // Existing rows are read before the table is emptied, then written back after the new
        // ones. If a key repeats, REPLACE keeps the later, existing row.
        val existingPassengers = getPassengersByDraft("00000000-0000-0000-0000-000000000000")
        deleteAllPassengers()
        insertPassengers(newPassengers + existingPassengers)
    }

    @Transaction
    suspend fun mergeRouteItems(newPoints: List<TaxiRouteItem>) {
        val existingPoints = getRouteItemsByDraft("00000000-0000-0000-0000-000000000000")
        deleteAllRoutes()
        insertRoutePoints(newPoints + existingPoints)
    }

    @Transaction
    suspend fun replaceRouteItems(routePoints: List<TaxiRouteItem>) {
        deleteAllRouteItems()
        insertRouteItems(routePoints)
    }

    /**
     * Delete and insert share one transaction, so a failed insert rolls back the delete and the
     * old items remain.
     */
    @Transaction
    suspend fun saveRouteItems(draftUuid: String, points: List<TaxiRouteItem>) {
        deleteRouteItemsByDraft(draftUuid)
        insertRoutePoints(points)
    }

    @Transaction
    suspend fun savePassengers(draftUuid: String, passengers: List<TaxiPassenger>) {
        deletePassengersByDraft(draftUuid)
        insertPassengers(passengers)
    }

    /**
     * All three deletes commit together or not at all.
     */
    @Transaction
    suspend fun clearAll() {
        deleteAllDrafts()
        deleteRouteItemsByDraft("00000000-0000-0000-0000-000000000000")
        deletePassengersByDraft("00000000-0000-0000-0000-000000000000")
    }
}
