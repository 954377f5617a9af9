/*
 * Keeps the current user in the users table; replaceUser empties it before inserting, leaving one
 * row, while observeUser reads only the first row it finds.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable

@Dao
abstract class UserDao {
    @Query("SELECT * FROM users LIMIT 1")
    abstract fun observeUser(): Flowable<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: User)

    @Query("DELETE FROM users")
    abstract fun deleteAll()

    @Transaction
    open fun replaceUser(user: User) {
        deleteAll()
        insertUser(user)
    }
}
