package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
public abstract class EmployersGroupDao {
  /**
   * Delete must come first: inserting and then deleting would leave the table empty. Groups
   * missing from the new list are gone afterwards.
   */
  public fun replaceAll(employeeGroups: List<EmployersGroup>) {
    deleteAll()
    insert(employeeGroups)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insert(employeeGroups: List<EmployersGroup>)

  /**
   * Emits the SQLite row id of each inserted group, one per list entry, in list order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insertSingle(employeeGroups: List<EmployersGroup>): Single<List<Long>>

  @Query("DELETE FROM employee_group")
  public abstract fun deleteAll()

  @Query("SELECT * FROM employee_group WHERE id = :id")
  public abstract fun observeById(id: String): Flowable<EmployersGroup?>

  @Query("SELECT * FROM employee_group WHERE manager_id = :groupId")
  public abstract fun observeByGroup(groupId: String): Flowable<List<EmployersGroup>>

  @Query("SELECT * FROM employee_group WHERE id = :id")
  public abstract fun findById(id: String): Maybe<EmployersGroup?>

  /**
   * :ids expands to one placeholder per element; an empty list matches no rows.
   */
  @Query("SELECT * FROM employee_group WHERE id IN (:ids)")
  public abstract fun observeByIds(ids: List<String>): Flowable<List<EmployersGroup>>
}
