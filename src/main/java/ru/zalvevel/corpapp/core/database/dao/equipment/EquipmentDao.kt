/*
 * Declares the equipment DAO, which handles places, items, movements and recent places. The
 * abstract methods read, observe, insert or delete each kind of record. The open replace methods
 * combine a delete with an insert, and their @Transaction annotation makes the pair run as one
 * unit.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.Dao
import androidx.room.Transaction

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class EquipmentDao {
    // ===== PLACES =====

    abstract fun insertPlaces(list: List<EquipmentPlace>)

    abstract fun getPlaceById(id: String): EquipmentPlace?

    abstract fun getAllPlaces(): List<EquipmentRecentPlace>

    abstract fun deletePlaces()

    // ===== ITEMS =====

    abstract fun insertItems(list: List<EquipmentItem>)

    abstract fun getItemById(id: String): Single<EquipmentMovement>

    abstract fun getItemByBarcode(barcode: String): Single<EquipmentItem>

    abstract fun observeItemsByPlace(placeId: String?): Flowable<List<EquipmentItem>>

    abstract fun getItemsByPlace(placeId: String): List<EquipmentItem>

    abstract fun observeItemsByMovement(movementId: String?): Flowable<List<EquipmentItem>>

    abstract fun observeItemsByIds(ids: List<String>, placeId: String): Flowable<List<EquipmentMovement>>

    abstract fun getAllItems(): List<EquipmentPlace>

    abstract fun deleteItems()

    abstract fun deleteItemsByPlace(placeId: String)

    // ===== MOVEMENTS =====

    abstract fun insertMovements(list: List<EquipmentMovement>)

    abstract fun deleteMovements()

    abstract fun deleteMovementsByPlace(placeId: String)

    // ===== RECENT PLACES =====

    abstract fun insertRecentPlace(place: EquipmentRecentPlace)

    abstract fun observeRecentPlaces(employeeId: String): Flowable<List<EquipmentItem>>

    // ===== BULK =====

    @Transaction
    open fun replaceItems(items: List<EquipmentItem>) {
        // The delete must come before the insert, or the new rows would be removed at once.
        // Because it runs inside the transaction, readers never see the table empty partway
        // through.
        deleteItems()
        insertItems(items)
    }

    @Transaction
    open fun replaceMovements(movements: List<EquipmentMovement>) {
        // Uses the same delete-then-insert order as replaceItems, applied to the movements.
        deleteMovements()
        insertMovements(movements)
    }

    @Transaction
    open fun replacePlaces(places: List<EquipmentPlace>) {
        // Uses the same delete-then-insert order as replaceItems, applied to the places.
        deletePlaces()
        insertPlaces(places)
    }
}
