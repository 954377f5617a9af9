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

@Dao
interface BirthdayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBirthdays(birthdays: List<Birthday>)

    @Query("DELETE FROM Birthday WHERE groupId = :groupId")
    fun deleteByGroupId(groupId: String): Completable

    @Query("DELETE FROM Birthday")
    fun deleteAllBirthdays(): Completable

    @Query("SELECT * FROM ${BirthdaysGroup.TABLE_NAME} WHERE ${BirthdaysGroup.COLUMN_HASH} LIKE :hashPattern AND ${BirthdaysGroup.COLUMN_ID} = :groupId")
    fun findGroupByIdLike(groupId: String, hashPattern: String): BirthdaysGroup?

    @Query("SELECT * FROM ${BirthdaysGroup.TABLE_NAME} WHERE ${BirthdaysGroup.COLUMN_ID} = :id LIMIT 1")
    fun findGroupById(id: String): Single<BirthdaysGroup>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBirthdaysGroup(birthdaysGroup: BirthdaysGroup)

    @Query("SELECT * FROM Birthday WHERE id = :id LIMIT 1")
    fun findBirthdayById(id: String): Single<Birthday>

    @Query("SELECT CASE WHEN (SELECT COUNT(1) FROM Birthday WHERE groupId = :groupId LIMIT 1) > 0 THEN 1 ELSE 0 END")
    fun existsByGroupId(groupId: String): Boolean

    @Query("SELECT * FROM Birthday WHERE groupId = :groupId")
    fun findBirthdaysByGroup(groupId: String): Single<List<Birthday>>

    @Query("SELECT * FROM Birthday WHERE groupId = :id")
    fun getBirthdaysByGroupFlw(id: String): Flowable<List<Birthday>>

    @Query("SELECT * FROM Birthday ORDER BY birthdate")
    fun getAllBirthdaysFlw(): Flowable<List<Birthday>>

    @Query("SELECT * FROM Birthday")
    fun getAllBirthdays(): Flowable<List<Birthday>>

    /**
     * Compares month and day only, so the year is ignored, but rows are still ordered by full
     * birthdate including year.
     */
    @Query("""SELECT * FROM Birthday 
        WHERE 
        strftime('%m-%d', birthdate) BETWEEN strftime ('%m-%d', :from) AND strftime('%m-%d', :to)
        ORDER BY birthdate
         """)
    fun getBirthdaysByPeriod(from: LocalDate, to: LocalDate): Flowable<List<Birthday>>

    @Query("""SELECT * FROM Birthday WHERE birthdate BETWEEN :from AND :to""")
    fun getBirthdaysBetween(from: LocalDate, to: LocalDate): Flowable<List<Birthday>>

    @Transaction
    fun replaceBirthdays(birthdays: List<Birthday>) {
        // blockingAwait subscribes to the lazy Completable; without it nothing is deleted before
        // the insert.
        deleteAllBirthdays().blockingAwait()
        insertBirthdays(birthdays)
    }

    /**
     * True only when the group with this id has a hash containing the id text; % or _ in the id
     * act as wildcards.
     */
    fun hasGroup(groupId: String): Boolean = findGroupByIdLike(groupId, "%$groupId%") != null

    fun getSelectedBirthdaysByPeriodFlw(from: LocalDate, to: LocalDate): Flowable<List<Birthday>> {

        // From December to January, the from month-day sorts after the to month-day, so BETWEEN on
        // those strings matches nothing; full dates are compared instead.
        return if (from.month == Month.DECEMBER && to.month == Month.JANUARY) {
            getBirthdaysBetween(from, to)
                .map(::sortBirthdaysForPeriod)
        } else {
            getBirthdaysByPeriod(from, to)
        }
    }

    /**
     * Supposed to be used for periods which pass through end/start of the year
     */
    private fun sortBirthdaysForPeriod(birthdays: List<Birthday>): List<Birthday> {

        // Puts December birthdays before January ones; rows from any other month are dropped.
        val decBirthdays = birthdays
            .filter { it.birthdate.month == Month.DECEMBER }
            .sortedWith { o1, o2 -> o1.birthdate.compareTo(o2.birthdate) }

        val janBirthdays = birthdays
            .filter { it.birthdate.month == Month.JANUARY }
            .sortedWith { o1, o2 -> o1.birthdate.compareTo(o2.birthdate) }

        return decBirthdays + janBirthdays
    }
}
