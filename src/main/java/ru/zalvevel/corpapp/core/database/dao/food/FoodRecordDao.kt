/*
 * Declares the queries on food_records, which FoodRecordDao_Impl overrides. The one concrete
 * method, replaceAll, swaps the table contents in a single transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import java.time.LocalDateTime

@Dao
public abstract class FoodRecordDao {

  /**
   * The delete and insert commit together, so readers never see an empty table between them.
   */
  @Transaction
  public open fun replaceAll(records: List<FoodRecord>) {
    deleteAll()
    insertAll(records)
  }

  @Query("DELETE FROM food_records")
  abstract fun deleteAll()

  /**
   * A record whose id already exists replaces the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAll(records: List<FoodRecord>)

  @Query("SELECT * FROM food_records WHERE date BETWEEN :start AND :end")
  abstract fun observeRange(start: LocalDate, end: LocalDate): Flowable<List<FoodRecord>>

  /**
   * status holds the ordinal, so this keeps records whose status is one of the first two
   * FoodRecordStatus entries.
   */
  @Query("SELECT * FROM food_records WHERE date >= :fromDate AND status < 2")
  abstract fun getRecordsFrom(fromDate: LocalDateTime): List<FoodRecord>

  @Query("DELETE FROM food_records WHERE id = :id")
  abstract fun deleteById(id: Long)

  @Query("SELECT * FROM food_records WHERE id = :id")
  abstract fun findById(id: Long): Single<FoodRecord>
}
