/*
 * Declares Room access to transport records keyed by uuid. It supports a live list over a date
 * range, replacing inserts, single and bulk lookups, and deletes. replaceAll swaps the whole table
 * in one transaction. Observers of observeByDateRange are then re-queried on the complete new set.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
public interface TransportRecordDao {
    /**
     * BETWEEN includes both ends, so a record dated exactly startDate or endDate is included.
     */
    @Query("SELECT * FROM transport_records WHERE date BETWEEN :startDate AND :endDate")
    public fun observeByDateRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<TransportRecord>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(records: List<TransportRecord>)

    @Query("SELECT * FROM transport_records WHERE date >= :startDate AND (status = 'PROCESSING' OR status = 'CREATED')")
    public suspend fun deleteByDate(startDate: LocalDate): List<TransportRecord>

    @Query("DELETE FROM transport_records")
    public suspend fun deleteAll()

    @Query("DELETE FROM transport_records WHERE uuid = :uuid")
    public suspend fun deleteByUuid(uuid: String)

    /**
     * Runs the clear and the insert as one transaction, so a failed insert leaves the old rows in
     * place and readers never see an empty table in between.
     */
    @Transaction
    suspend fun replaceAll(records: List<TransportRecord>) {
        deleteAll()
        insertAll(records)
    }

    @Query("SELECT * FROM transport_records WHERE uuid = :uuid")
    public suspend fun findByUuid(uuid: String): TransportRecord?

    @Query("SELECT * FROM transport_records WHERE uuid in (:uuids)")
    public suspend fun findByUuids(uuids: List<String>): List<TransportRecord>
}
