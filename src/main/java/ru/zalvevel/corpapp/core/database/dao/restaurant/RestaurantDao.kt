/*
 * Room data access object for restaurant records, their dish items, and per-menu cart items and
 * settings. Every insert uses REPLACE, so a row whose primary key already exists is overwritten.
 * replaceRecords and replaceItems refresh whole tables by deleting and inserting inside one
 * transaction. Cart writes return Completable. The observe queries return Flowable streams that
 * emit again when their tables change.
 */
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
     * Runs synchronously on the calling thread. In the codebase shown, it is called only from
     * replaceRecords.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecords(records: List<MilaRex>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertItems(items: List<MilaRexItem>)

    /**
     * Completable defers the write until subscribed. A matching menu, item and parent key
     * overwrites that cart line's quantity and ingredients.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCartItem(item: RestaurantCartItem): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCartSettings(item: RestaurantCartSettings): Completable

    @Query("SELECT * FROM restaurant_cart_items")
    abstract fun observeRecords(): Flowable<List<RestaurantCartItem>>

    /**
     * The cart settings are read from a single stored row; with none saved the Maybe completes empty.
     */
    @Query("SELECT * FROM restaurant_cart_settings LIMIT 1")
    abstract fun findLastRecord(): Maybe<RestaurantCartSettings>

    /**
     * Because of LIMIT 1, the emitted list holds at most one settings row.
     */
    @Query("SELECT * FROM restaurant_cart_settings LIMIT 1")
    abstract fun observeItems(): Flowable<List<RestaurantCartSettings>>

    /**
     * A Flowable of a single entity emits nothing while no row matches the id.
     */
    @Query("SELECT * FROM restaurant_records WHERE id = :reportId")
    abstract fun observeItemsByRecord(reportId: String): Flowable<MilaRex>

    @Query("SELECT * FROM restaurant_records_items WHERE id = :id")
    abstract fun observeRecordsByUser(id: String): Flowable<MilaRexItem>

    /**
     * Items of one record, sorted alphabetically by dish name.
     */
    @Query("SELECT * FROM restaurant_records_items WHERE record_id = :milaRexId ORDER BY dish_name")
    abstract fun observeCart(milaRexId: String): Flowable<List<MilaRexItem>>

    /**
     * BETWEEN includes both bounds and compares the stored ISO text of created_at.
     */
    @Query("SELECT * FROM restaurant_records WHERE created_at BETWEEN :start AND :end ORDER BY created_at")
    abstract fun observeRecordsBetween(start: Instant, end: Instant): Flowable<List<MilaRex>>

    /**
     * No WHERE clause, so every row is removed.
     */
    @Query("DELETE FROM MilaRex")
    abstract fun deleteAllRecords()

    @Query("DELETE FROM MilaRexItem")
    abstract fun deleteAllItems()

    @Query("DELETE FROM RestaurantCartItem")
    abstract fun deleteAllCart()

    @Transaction
    open fun replaceRecords(records: List<MilaRex>) {
        deleteAllRecords()
        insertRecords(records)
    }

    /**
     * Same all-or-nothing replacement as replaceRecords, applied to dish items.
     */
    @Transaction
    open fun replaceItems(items: List<MilaRexItem>) {
        deleteAllItems()
        insertItems(items)
    }

    /**
     * Removes the cart item with this id and parent; an unknown pair changes nothing and still
     * completes normally.
     */
    @Query("DELETE FROM restaurant_cart_items WHERE item_id = :id AND parent_id = :parentId")
    abstract fun updateStatus(id: String, parentId: String) : Completable
}
