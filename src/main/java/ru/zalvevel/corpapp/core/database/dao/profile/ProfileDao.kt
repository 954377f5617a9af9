/*
 * Declares the Room access to the profile table, which the reads treat as holding one row:
 * observeProfile emits a list of at most one element on each change, and findProfile yields the
 * row once or nothing.
 */
package ru.zalvevel.corpapp.core.database.dao.profile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class ProfileDao {
    @Query("SELECT * FROM profile LIMIT 1")
    abstract fun observeProfile(): Flowable<List<Profile>>

    @Query("SELECT * FROM profile LIMIT 1")
    abstract fun findProfile(): Maybe<Profile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(profile: Profile)

    @Query("DELETE FROM profile")
    abstract fun deleteAll()

    @Transaction
    open fun replaceProfile(profile: Profile) {
        deleteAll()
        insert(profile)
    }
}
