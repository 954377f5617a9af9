/*
 * Declares the queries on gym_records that the database layer implements. replaceAll is written
 * out here and runs deleteAll and then insertAll as one transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate

@Dao
public abstract class GymRecordDao {
  /**
   * BETWEEN includes both ends, so start equal to end returns that day's records, and start after
   * end returns none.
   */
  @Query("SELECT * FROM gym_records WHERE date BETWEEN :start AND :end")
  public abstract fun observeBetween(start: LocalDate, end: LocalDate): Flowable<List<GymRecord>>

  @Query("SELECT * FROM gym_records WHERE id = :recordId")
  public abstract fun findById(recordId: String): Single<GymRecord>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insertAll(records: List<GymRecord>)

  @Query("DELETE FROM gym_records")
  public abstract fun deleteAll()

  @Query("DELETE FROM gym_records WHERE id = :recordId")
  public abstract fun deleteById(recordId: String)

  @Transaction
  public open fun replaceAll(records: List<GymRecord>) {
    deleteAll()
    insertAll(records)
  }
}
