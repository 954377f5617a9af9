/*
 * Room access to the Employee table, covering bulk writes, lookups by id, barcode and manager, and
 * live lists filtered by phone text. Reads return RxJava Maybe or Flowable, or run as suspend
 * calls.
 */
package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface EmployeeDao {
    /**
     * A row whose id already exists is overwritten, so when one list holds duplicate ids the last
     * one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(
        employees: List<Employee>,
    )

    /**
     * Both steps run in one transaction, so readers never see the emptied table on its own. An
     * empty list leaves the table empty.
     */
    @Transaction
    fun replaceAll(employers: List<Employee>) {
        deleteAll()
        insertAll(employers)
    }

    @Upsert
    fun upsertAll(
        employees: List<Employee>,
    )

    @Query("DELETE FROM Employee")
    fun deleteAll()

    @Query("SELECT * FROM Employee WHERE id = :id")
    fun findById(id: String): Maybe<Employee>

    /**
     * Deletes the employee with this id and returns how many rows went, 0 when none had it.
     */
    @Query("DELETE FROM Employee WHERE id = :id")
    suspend fun getById(id: String): Int

    /**
     * Matches when the stored text of any phone column contains the query. An empty query gives
     * '%%', which matches every row that has a non-null phone column.
     */
    @Query("SELECT * FROM Employee WHERE internalPhones LIKE '%' || :query || '%' OR businessPhones LIKE '%' || :query || '%' OR privatePhones LIKE '%' || :query || '%' ORDER BY name ASC")
    fun observeByPhoneQuery(query: String): Flowable<List<Employee>>

    @Query("SELECT * FROM Employee WHERE managerId = :managerId ORDER BY name ASC")
    fun observeByManagerId(managerId: String): Flowable<List<Employee>>

    /**
     * Returns null when no row has this barcode.
     */
    @Query("SELECT * FROM Employee WHERE barcode = :barcode LIMIT 1")
    suspend fun findByBarcode(barcode: String): Employee?

    fun observeByGroupId(query: String): Flowable<List<Employee>> =
        observeByPhoneQuery(query.removePrefix("8").removePrefix("+7"))
}
