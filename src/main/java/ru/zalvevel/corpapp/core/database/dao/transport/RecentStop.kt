/*
 * One row of recent_stops: a station chosen on a route for a time direction and delivery zone.
 * Only the four UUID columns form the key, so two rows never share all four, whatever their names.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "recent_stops",
    primaryKeys = ["station_uuid", "route_uuid", "time_direction_uuid", "delivery_zone_uuid"]
)
public data class RecentStop(
    @ColumnInfo(name = "station_uuid")
    public val stationUuid: String,
    @ColumnInfo(name = "station_name")
    public val stationName: String,
    @ColumnInfo(name = "route_uuid")
    public val routeUuid: String,
    @ColumnInfo(name = "route_name")
    public val routeName: String,
    @ColumnInfo(name = "time_direction_uuid")
    public val routeTimeUuid: String,
    @ColumnInfo(name = "delivery_zone_uuid")
    public val deliveryZoneUuid: String
)
