/*
 * Declares reads and writes for the election_records table. Writes can insert or replace one
 * record, delete everything, or swap the whole table for one record. Reads return RxJava types:
 * the first row, a row by id, and the rows in a date range.
 */
package ru.zalvevel.corpapp.core.database.dao.election

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.Instant

@Dao
abstract class ElectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: ElectionRecord)

    @Query(value = "DELETE FROM election_records")
    abstract fun deleteAll()

    /**
     * Runs deleteAll and then insert in one transaction, so the two steps commit together and
     * other readers never see the empty table in between.
     */
    @Transaction
    open fun replaceAll(record: ElectionRecord) {
        deleteAll()
        insert(record)
    }

    @Query(value = "SELECT * FROM election_records LIMIT 1")
    abstract fun getFirstRecord(): Single<List<ElectionRecord>>

    @Query(value = "SELECT * FROM election_records WHERE id = :recordId")
    abstract fun getRecordById(recordId: String): Single<ElectionRecord>

    @Query("SELECT * FROM election_records WHERE election_date BETWEEN :dateFrom AND :dateTo ORDER BY election_date")
    abstract fun getRecordsBetween(dateFrom: Instant, dateTo: Instant): Flowable<List<ElectionRecord>>

}
