package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single

@Dao
public abstract class FoodMenuInfoDao {
  @Query("DELETE FROM food_menu_info")
  abstract fun deleteAll()

  @Query("SELECT * FROM food_menu_info LIMIT 1")
  abstract fun loadAll(): Single<FoodMenuInfo>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insert(info: FoodMenuInfo)

  /**
   * Keeps a single row: the old info is deleted before the new one is inserted.
   */
  @Transaction
  public open fun replace(info: FoodMenuInfo) {
    deleteAll()
    insert(info)
  }
}
