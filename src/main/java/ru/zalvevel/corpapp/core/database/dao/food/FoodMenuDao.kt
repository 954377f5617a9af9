/*
 * Declares the Room queries for the canteen menu table. replaceAll chains deleteAll and insertAll
 * in one transaction, so readers see either the whole old menu or the whole new one.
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

@Dao
public abstract class FoodMenuDao {
  /**
   * The whole menu is swapped for the new one in one transaction.
   */
  @Transaction
  public open fun replaceAll(menu: List<FoodMenu>) {
    // Deleting first drops days missing from the new list, which a plain REPLACE insert would
    // keep.
    deleteAll()
    insertAll(menu)
  }

  @Query("DELETE FROM food_menu")
  abstract fun deleteAll()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAll(menu: List<FoodMenu>)

  @Query("SELECT * FROM food_menu")
  abstract fun loadAll(): Single<List<FoodMenu>>

  @Query("SELECT * FROM food_menu WHERE date = :date")
  abstract fun loadByDate(date: LocalDate): Flowable<List<FoodMenu>>
}
