/*
 * Reads and writes birthday rows and group rows through Room, with most queries returning RxJava
 * types. A bulk refresh goes through insertGroups, which clears the table and reinserts it in one
 * transaction. Period lookups go through getSelectedBirthdaysByPeriodFlw, which picks one of two
 * BETWEEN queries and reorders the result when the period crosses the year end.
 */
package ru.zalvevel.corpapp.core.database.dao.birthday

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import java.time.Month
import java.time.MonthDay

@Dao
interface BirthdayDao {

    /**
     * A row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBirthdays(birthdays: List<Birthday>)

    /**
     * Matches on selected_group_id, not group_id.
     */
    @Query("DELETE FROM birthdays WHERE selected_group_id = :groupId")
    fun deleteByGroupId(groupId: String): Completable

    @Query("DELETE FROM birthdays")
    fun deleteAllBirthdays(): Completable

    @Query("SELECT * FROM ${BirthdaysGroup.TABLE_NAME} WHERE ${BirthdaysGroup.COLUMN_ID} = :childrenId OR ${BirthdaysGroup.COLUMN_HASH} LIKE(:likeChildrenId)")
    fun findGroupByIdLike(childrenId: String, likeChildrenId: String): BirthdaysGroup?

    /**
     * Deletes the birthday with this id and emits how many rows went.
     */
    @Query("DELETE FROM birthdays WHERE id = :birthdayId")
    fun findGroupById(birthdayId: String): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBirthdaysGroup(birthdaysGroup: BirthdaysGroup)

    /**
     * GROUP BY name keeps one row per employee name, and SQLite picks which duplicate survives.
     */
    @Query("SELECT * FROM birthdays WHERE group_id = :groupId GROUP BY name")
    fun findBirthdayById(groupId: String): Single<List<Birthday>>

    @Query("SELECT COUNT(id) FROM birthdays WHERE id = :birthdayId")
    fun existsByGroupId(birthdayId: String): Boolean

    /**
     * Deletes the group with this id and emits how many rows went.
     */
    @Query("DELETE FROM ${BirthdaysGroup.TABLE_NAME} WHERE ${BirthdaysGroup.COLUMN_ID} = :groupId")
    fun findBirthdaysByGroup(groupId: String): Single<Int>

    @Query("SELECT * FROM birthdays WHERE id = :birthdayId LIMIT 1")
    fun getBirthdaysByGroupFlw(birthdayId: String): Flowable<List<Birthday>>

    @Query("SELECT * FROM ${BirthdaysGroup.TABLE_NAME} GROUP BY name")
    fun getAllBirthdaysFlw(): Flowable<List<BirthdaysGroup>>

    /**
     * Only rows with no selected group are returned, sorted by employee name.
     */
    @Query("SELECT * FROM birthdays WHERE selected_group_id IS NULL ORDER BY name")
    fun getAllBirthdays(): Flowable<List<Birthday>>

    /**
     * BETWEEN includes both ends, so birthdays falling exactly on from or to are returned.
     */
    @Query("SELECT * FROM birthdays WHERE birthdate BETWEEN :from AND :to ORDER BY birthdate")
    fun getBirthdaysByPeriod(from: LocalDate, to: LocalDate): Flowable<List<Birthday>>

    /**
     * A row is kept if it falls between from and the fixed upper bound, or between the fixed lower
     * bound and to.
     */
    @Query("SELECT * FROM birthdays WHERE birthdate BETWEEN :from AND '0004-12-31' OR birthdate BETWEEN '0004-01-01' AND :to ORDER BY birthdate")
    fun getBirthdaysBetween(from: LocalDate, to: LocalDate): Flowable<List<Birthday>>

    @Transaction
    fun insertGroups(birthdays: List<Birthday>) {
        // Blocking here keeps the delete inside the same transaction and finishes it before the
        // insert, so the table ends up holding exactly the given list.
        deleteAllBirthdays().blockingAwait()
        insertBirthdays(birthdays)
    }

    /**
     * Matches an exact id, or any hash that contains the id as a substring, so id 42 also matches
     * a hash such as 1425.
     */
    fun existsById(groupId: String): Boolean = findGroupByIdLike(groupId, "%$groupId%") != null

    fun getSelectedBirthdaysByPeriodFlw(from: LocalDate, to: LocalDate): Flowable<List<Birthday>> {

        // Across the year end, the from month-day sorts after the to month-day, so BETWEEN on
        // those strings matches nothing; full dates are compared instead.
        return if (MonthDay.from(from).isAfter(MonthDay.from(to))) {
            // The query orders rows by full date, so they are reordered here to start at the from
            // month-day.
            getBirthdaysBetween(from, to)
                .map { sortBirthdaysFrom(it, from) }
        } else {
            getBirthdaysByPeriod(from, to)
        }
    }

    /**
     * Supposed to be used for periods which pass through end/start of the year
     */
    private fun sortBirthdaysForPeriod(birthdays: List<Birthday>): List<Birthday> {

        val decBirthdays = birthdays
            .filter { it.birthdate.month == Month.DECEMBER }
            .sortedWith { o1, o2 -> o1.birthdate.compareTo(o2.birthdate) }

        val janBirthdays = birthdays
            .filter { it.birthdate.month == Month.JANUARY }
            .sortedWith { o1, o2 -> o1.birthdate.compareTo(o2.birthdate) }

        return decBirthdays + janBirthdays
    }

    /**
     * Sorts by month and then by full date, then moves rows on or after the start month-day to the
     * front and earlier rows to the back. For example, with from on Dec 20, the order Jan 3, Dec
     * 25 becomes Dec 25, Jan 3.
     */
    private fun sortBirthdaysFrom(birthdays: List<Birthday>, from: LocalDate): List<Birthday> {
        val start = MonthDay.from(from)
        val (head, tail) = birthdays
            .sortedWith(compareBy<Birthday>({ it.birthdate.monthValue }, { it.birthdate }))
            .partition { !MonthDay.from(it.birthdate).isBefore(start) }
        return head + tail
    }
}
