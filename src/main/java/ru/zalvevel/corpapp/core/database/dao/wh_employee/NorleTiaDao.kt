/*
 * Declares the Room access for shift rows keyed by a number and for two stored snapshots. Shifts
 * are bulk-inserted with replace on conflict and read from a start date in date order, as a
 * Flowable stream, a suspending list or one Maybe. replaceShifts runs delete then insert in one
 * transaction. Snapshots are read at id 1, the entities' default id.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_employee

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.LocalDate

@Dao
interface NorleTiaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShifts(shifts: List<NorleTiaShiftItem>)

    @Query("DELETE FROM wh_employee_shifts WHERE number = :number")
    fun deleteShiftsByNumber(number: Int)

    @Query("SELECT * FROM wh_employee_shifts WHERE number = :number AND date >= :fromDate ORDER BY date")
    fun observeShiftsFrom(number: Int, fromDate: LocalDate): Flowable<List<NorleTiaShiftItem>>

    @Query("SELECT * FROM wh_employee_shifts WHERE number = :number AND date >= :date ORDER BY date")
    suspend fun loadShiftsFrom(number: Int, date: LocalDate): List<NorleTiaShiftItem>

    @Query("SELECT * FROM wh_employee_shifts WHERE number = :number AND date = :date")
    fun findShift(number: Int, date: LocalDate): Maybe<NorleTiaShiftItem>

    // Replaces all stored shifts of the number taken from the first item with the given ones
    @Transaction
    fun replaceShifts(shifts: List<NorleTiaShiftItem>) {
        // An empty list returns before the delete, so stored shifts stay as they were rather than
        // being cleared.
        if (shifts.isEmpty()) return

        val number = shifts.first().number

        // Delete comes first so that rows of that number missing from the list are dropped; the
        // transaction makes a failed insert undo the delete.
        deleteShiftsByNumber(number)

        insertShifts(shifts)
    }

    @Query("SELECT * FROM wh_employee_rating_prev_values WHERE id = 1")
    fun getRatingPrevValues(): NorleTiaRatingPrevValues?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRatingPrevValues(rating: NorleTiaRatingPrevValues)

    @Query("SELECT * FROM wh_employee_info_prev_values WHERE id = 1")
    fun getInfoPrevValues(): NorleTiaInfoPrevValues?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInfoPrevValues(info: NorleTiaInfoPrevValues)
}
