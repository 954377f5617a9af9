/*
 * Declares the Room data-access contract for stored healthy-food records: single and bulk writes
 * that overwrite rows by id, deletes, a one-shot lookup by id and a live date-range query.
 */
package ru.zalvevel.corpapp.core.database.dao.healty_food

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate

@Dao
abstract class HealthyFoodDao {
    /**
     * Runs the delete and the insert in one transaction, so a failure while inserting rolls back
     * the delete and the table is not left empty.
     */
    @Transaction
    open fun replaceAll(records: List<HealthyFoodRecord>) {
        deleteAll()
        insertAll(records)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(records: List<HealthyFoodRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(record: HealthyFoodRecord)

    @Query("DELETE FROM healthy_food_records")
    abstract fun deleteAll()

    @Query("DELETE FROM healthy_food_records WHERE id = :id")
    abstract fun deleteById(id: Long)

    @Query("SELECT * FROM healthy_food_records WHERE id = :id")
    abstract fun getById(id: Long): Single<HealthyFoodRecord>

    @Query("SELECT * FROM healthy_food_records WHERE date BETWEEN :from AND :to ORDER BY date")
    abstract fun observeBetween(from: LocalDate, to: LocalDate): Flowable<List<HealthyFoodRecord>>
}
