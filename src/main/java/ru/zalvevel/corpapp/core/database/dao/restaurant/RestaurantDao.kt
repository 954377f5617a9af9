package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

import java.time.Instant

@Dao
abstract class RestaurantDao {

    /**
     * With REPLACE, a row whose primary key already exists is removed and then inserted again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecords(records: List<MilaRex>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItems(items: List<MilaRexItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCartItem(item: RestaurantCartItem): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCartSettings(item: RestaurantCartSettings): Completable

    @Query("SELECT * FROM MilaRex")
    abstract fun observeRecords(): Flowable<List<MilaRex>>

    /**
     * Maybe emits only the first row, the newest by createdAt. On an empty table it completes
     * without a value.
     */
    @Transaction
    @Query("SELECT * FROM MilaRex ORDER BY createdAt DESC")
    abstract fun findLastRecord(): Maybe<MilaRex>

    @Query("SELECT * FROM MilaRexItem")
    abstract fun observeItems(): Flowable<List<MilaRexItem>>

    @Query("SELECT * FROM MilaRexItem WHERE recordId = :id")
    abstract fun observeItemsByRecord(id: String): Flowable<List<MilaRexItem>>

    /**
     * This matches on the record's primary key, so each emitted list has at most one element.
     */
    @Query("SELECT * FROM MilaRex WHERE id = :id")
    abstract fun observeRecordsByUser(id: String): Flowable<List<MilaRex>>

    @Query("SELECT * FROM RestaurantCartItem WHERE parentId = :id")
    abstract fun observeCart(id: String): Flowable<List<RestaurantCartItem>>

    /**
     * BETWEEN includes both bounds. The casts force a numeric comparison of the stored createdAt
     * values.
     */
    @Query("SELECT * FROM MilaRex WHERE CAST(createdAt as INTEGER) BETWEEN CAST(:start as INTEGER) AND CAST(:end as INTEGER)")
    abstract fun observeRecordsBetween(start: Instant, end: Instant): Flowable<List<MilaRex>>

    @Query("DELETE FROM MilaRex")
    abstract fun deleteAllRecords()

    @Query("DELETE FROM MilaRexItem")
    abstract fun deleteAllItems()

    @Query("DELETE FROM RestaurantCartItem")
    abstract fun deleteAllCart()

    /**
     * Inside one transaction, observers never see the empty table between the delete and the
     * insert. A failed insert also rolls the delete back. An empty list leaves the table empty.
     */
    @Transaction
    open fun replaceRecords(records: List<MilaRex>) {
        deleteAllRecords()
        insertRecords(records)
    }

    /**
     * This has the same atomic delete-then-insert as replaceRecords, applied to item rows only.
     */
    @Transaction
    open fun replaceItems(items: List<MilaRexItem>) {
        deleteAllItems()
        insertItems(items)
    }

    /**
     * An unknown id updates no rows and still completes normally.
     */
    @Query("UPDATE MilaRex SET status = :status WHERE id = :id")
    abstract fun updateStatus(id: String, status: String) : Completable
}
