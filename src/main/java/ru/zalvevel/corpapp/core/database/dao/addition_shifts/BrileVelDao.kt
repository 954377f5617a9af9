/*
 * Declares Room access to the addition_shifts_records table: insert with replace on id conflict,
 * full wipe, atomic full replacement, date-range reads as a one-shot list or a live Flow, and
 * lookup or delete by id.
 */
package ru.zalvevel.corpapp.core.database.dao.addition_shifts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface BrileVelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecords(records: List<BrileVelRecord>)

    @Query("DELETE FROM addition_shifts_records")
    suspend fun deleteAllRecords()

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the wipe and other
     * readers never see the table empty in between.
     */
    @Transaction
    suspend fun updateAllRecords(records: List<BrileVelRecord>) {
        deleteAllRecords()

        insertRecords(records)
    }

    /**
     * Both BETWEEN ends are inclusive; unlike observeRecordsBetween, this query drops REJECTED
     * rows.
     */
    @Query("SELECT * FROM addition_shifts_records WHERE date BETWEEN :fromDate AND :toDate AND status != 'REJECTED'")
    suspend fun getRecordsBetween(fromDate: LocalDate, toDate: LocalDate): List<BrileVelRecord>

    @Query("SELECT * FROM addition_shifts_records WHERE date BETWEEN :fromDate AND :toDate")
    fun observeRecordsBetween(fromDate: LocalDate, toDate: LocalDate): Flow<List<BrileVelRecord>>

    @Query("SELECT * FROM addition_shifts_records WHERE id = :id LIMIT 1")
    suspend fun getRecordById(id: Long): BrileVelRecord?

    @Query("DELETE FROM addition_shifts_records WHERE id = :id")
    suspend fun deleteRecordById(id: Long)
}
