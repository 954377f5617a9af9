/*
 * Room access to the gyms table: a name-sorted list that emits again when the table changes, a
 * single lookup by id, and a bulk insert that replaces rows sharing an id.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class GymDao {
    @Query("SELECT * FROM gyms ORDER BY name")
    abstract fun observeGyms(): Flowable<List<Gym>>

    @Query("SELECT * FROM gyms WHERE id = :id")
    abstract fun findGymById(id: Long): Single<Gym>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(gyms: List<Gym>)
}
