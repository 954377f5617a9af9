/*
 * Defines one election_records row. It holds a text id as primary key, the election date as an
 * Instant, and a point's name, address, district, latitude and longitude, plus a time string. The
 * companion holds a fixed default election date given in epoch seconds.
 */
package ru.zalvevel.corpapp.core.database.dao.election

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "election_records")
data class ElectionRecord(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "election_date")
    val electionDate: Instant,
    @ColumnInfo(name = "point_name")
    val pointName: String,
    @ColumnInfo(name = "point_address")
    val pointAddress: String,
    @ColumnInfo(name = "point_district")
    val pointDistrict: String,
    @ColumnInfo(name = "point_lat")
    val pointLat: Double,
    @ColumnInfo(name = "point_lon")
    val pointLon: Double,
    @ColumnInfo(name = "time")
    val time: String
) {
    companion object {
        val defaultElectionDate: Instant = Instant.ofEpochSecond(1662922799)
    }
}
