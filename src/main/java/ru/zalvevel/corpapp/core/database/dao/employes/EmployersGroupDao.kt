/*
 * Declares the Room DAO for the employee_groups table; Room supplies the bodies of the abstract
 * methods from their annotations. replaceAll is the only method with a body, built from deleteAll
 * followed by insert. The reads either emit once as a Single or Maybe, or keep emitting as
 * Flowables.
 */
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
  public open fun replaceAll(employeeGroups: List<EmployersGroup>) {
    // Order matters: clearing first leaves exactly the given groups, while inserting first would
    // delete the new rows too.
    deleteAll()
    insert(employeeGroups)
  }

  /**
   * A group whose key clashes with an existing row replaces it, so among duplicates the last one
   * wins.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract fun insert(employeeGroups: List<EmployersGroup>)

  /**
   * Despite its name, this only reads: it emits the groups whose parent is one of parentsIds.
   */
  @Query("SELECT * FROM employee_groups WHERE parent_id IN (:parentsIds) ORDER BY name")
  public abstract fun insertSingle(parentsIds: List<String>): Single<List<EmployersGroup>>

  @Query("DELETE FROM employee_groups")
  public abstract fun deleteAll()

  @Query("SELECT * FROM employee_groups WHERE parent_id = :parentGroupId ORDER BY name")
  public abstract fun observeById(parentGroupId: String): Flowable<List<EmployersGroup>>

  @Query("SELECT * FROM employee_groups WHERE name LIKE '%' || :query || '%' ORDER BY name")
  public abstract fun observeByGroup(query: String): Flowable<List<EmployersGroup>>

  /**
   * The Maybe completes without a value when no group has groupId.
   */
  @Query("SELECT * FROM employee_groups WHERE id = :groupId")
  public abstract fun findById(groupId: String): Maybe<EmployersGroup>

  /**
   * :parentGroupsIds expands to one placeholder per element; an empty list matches no rows.
   */
  @Query("SELECT * FROM employee_groups WHERE parent_id IN (:parentGroupsIds) ORDER BY name")
  public abstract fun observeByIds(parentGroupsIds: List<String>): Flowable<List<EmployersGroup>>
}
