/*
 * Declares the Room access to the phones table: a substring lookup by number that yields at most
 * one row, a bulk insert that overwrites on conflict, a full delete, and a replace that runs the
 * delete before the insert in one transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.phones

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe

@Dao
abstract class PhonesDao {
    @Query("SELECT * FROM phones WHERE number LIKE '%' || :phoneNumber || '%' LIMIT 1")
    abstract fun findByNumber(phoneNumber: String): Maybe<Phone>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(phones: List<Phone>)

    @Query("DELETE FROM phones")
    abstract fun deleteAll()

    @Transaction
    open fun replacePhones(phones: List<Phone>) {
        deleteAll()
        insertAll(phones)
    }
}
