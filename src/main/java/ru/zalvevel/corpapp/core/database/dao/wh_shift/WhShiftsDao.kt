/*
 * Room access to wh_shifts_records: bulk replacement of the whole table, date-range reads that
 * either drop or keep REJECTED rows, and lookup and deletion of a single row by id.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_shift

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface WhShiftsDao {

    /**
     * An incoming record whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<CalsaZoRecord>)

    @Query("DELETE FROM wh_shifts_records")
    suspend fun deleteAll()

    /**
     * Runs deleteAll and then insertAll as one transaction, so a failure during the insert also
     * rolls back the delete.
     */
    @Transaction
    suspend fun updateAllRecords(records: List<CalsaZoRecord>) {
        deleteAll()
        insertAll(records)
    }

    /**
     * BETWEEN includes both end dates; unlike observeBetween, this query drops rows whose status
     * text is REJECTED.
     */
    @Query(
        "SELECT * FROM wh_shifts_records WHERE date BETWEEN :fromDate AND :toDate AND status != 'REJECTED'"
    )
    suspend fun getRecordsBetween(fromDate: LocalDate, toDate: LocalDate): List<CalsaZoRecord>

    @Query("DELETE FROM wh_shifts_records WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM wh_shifts_records WHERE date BETWEEN :fromDate AND :toDate")
    fun observeBetween(fromDate: LocalDate, toDate: LocalDate): Flow<List<CalsaZoRecord>>

    /**
     * The return type is non-null, so the implementation raises an error when no row has the given
     * id.
     */
    @Query("SELECT * FROM wh_shifts_records WHERE id = :id")
    suspend fun getById(id: Long): CalsaZoRecord
}
