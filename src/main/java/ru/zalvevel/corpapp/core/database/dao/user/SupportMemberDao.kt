/*
 * Declares how support members are bulk-written, wiped and observed; replaceAll runs deleteAll and
 * then insertAll in one transaction, so the whole table is swapped as one unit of work.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class SupportMemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(supportMembers: List<SupportMember>)

    @Query("DELETE FROM support_members")
    abstract fun deleteAll()

    @Transaction
    open fun replaceAll(supportMembers: List<SupportMember>) {
        deleteAll()
        insertAll(supportMembers)
    }

    @Query("SELECT * FROM support_members")
    abstract fun observeAll(): Flowable<List<SupportMember>>
}
