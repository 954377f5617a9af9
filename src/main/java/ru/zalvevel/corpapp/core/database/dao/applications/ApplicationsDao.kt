/*
 * Room DAO for the application tables. A list of applications is observed as a stream, one
 * application's agreements and results are read by code, and a sync replaces the contents of all
 * three tables in one transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.applications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ApplicationsDao {

    /**
     * Deletes run before inserts so stale rows never collide with new keys. If any insert throws,
     * such as on a duplicate key in agreements or results, the whole transaction rolls back and
     * the old data stays.
     */
    @Transaction
    open fun replaceAll(
        applications: List<Application>,
        agreements: List<Agreement>,
        results: List<ApplicationResult>,
    ) {
        deleteAllAgreements()
        deleteAllApplications()
        deleteAllResults()
        insertApplications(applications)
        insertAgreements(agreements)
        insertResults(results)
    }

    @Query("SELECT COUNT(*) FROM Application")
    abstract fun getCount(): Int

    /**
     * Re-emits the newest-first list whenever the Application table changes, including after
     * replaceAll.
     */
    @Query("SELECT * FROM Application ORDER BY date DESC")
    abstract fun observeApplications(): Flowable<List<Application>>

    /**
     * code is the primary key, so at most one row matches; when none matches, the Single errors.
     */
    @Transaction
    @Query("SELECT * FROM Application WHERE code == :applicationCode ORDER BY date")
    abstract fun getApplicationsByCode(applicationCode: String): Single<Application>

    /**
     * Blocking call. Rows for several usernames can match, and Room returns only the first, or
     * null when none match.
     */
    @Transaction
    @Query("SELECT * FROM ApplicationResult WHERE applicationCode == :applicationCode")
    abstract fun getResultByCode(applicationCode: String): ApplicationResult?

    @Transaction
    @Query("SELECT * FROM ApplicationResult WHERE applicationCode == :applicationCode ORDER BY `index`")
    abstract fun getResultsByCode(applicationCode: String): Single<List<ApplicationResult>>

    @Transaction
    @Query("SELECT * FROM Agreement WHERE applicationCode == :applicationCode ORDER BY date")
    abstract fun getAgreementsByCode(applicationCode: String): Single<List<Agreement>>

    /**
     * REPLACE overwrites a row with the same code, while the two inserts below use Room's default
     * ABORT and throw on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertApplications(applications: List<Application>)

    @Insert
    abstract fun insertAgreements(agreements: List<Agreement>)

    @Insert
    abstract fun insertResults(results: List<ApplicationResult>)

    @Query("DELETE From Application")
    abstract fun deleteAllApplications()

    @Query("DELETE From Agreement")
    abstract fun deleteAllAgreements()

    @Query("DELETE From ApplicationResult")
    abstract fun deleteAllResults()

    /**
     * Only the application row is deleted; no foreign keys are declared, so its agreements and
     * results remain.
     */
    @Query("DELETE From Application WHERE code == :applicationCode")
    abstract fun deleteByApplicationCode(applicationCode: String)

}
