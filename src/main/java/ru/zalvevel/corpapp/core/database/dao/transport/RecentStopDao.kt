/*
 * Declares the Room access to recent stops. It offers a replacing insert, a delete by the
 * four-column key, and a live list for several time directions within one delivery zone, ordered
 * so rows with the highest rowid come first.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
public interface RecentStopDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(stops: List<RecentStop>)

    @Delete
    public suspend fun delete(stop: RecentStop)

    @Query(
        """SELECT * FROM recent_stops WHERE time_direction_uuid IN(:timeDirectionsUuids) AND 
            delivery_zone_uuid = :deliveryZoneUuid ORDER BY recent_stops.`rowid` DESC"""
    )
    public fun observeByTimeDirections(
        timeDirectionsUuids: List<String>,
        deliveryZoneUuid: String
    ): Flow<List<RecentStop>>
}
