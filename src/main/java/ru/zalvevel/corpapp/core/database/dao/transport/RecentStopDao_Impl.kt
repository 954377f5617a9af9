/*
 * Implements RecentStopDao with prebuilt SQL and statement binding on the shared RoomDatabase.
 * Writes run through performSuspending, and the observer runs through createFlow, which reruns its
 * query whenever recent_stops changes. That means every insertAll or delete pushes a fresh list to
 * collectors of observeByTimeDirections. Both adapters are built once in init and reused for every
 * call. Their placeholder order must match the column order in their SQL strings.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "REMOVAL"
)
public class RecentStopDao_Impl(
    __db: RoomDatabase
) : RecentStopDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentStop: EntityInsertAdapter<RecentStop>

  private val __deleteAdapterOfRecentStop: EntityDeleteOrUpdateAdapter<RecentStop>
  init {
    this.__db = __db
    // Binds all six columns in the order of the column list. OR REPLACE removes any row with the
    // same four key UUIDs before inserting. SQLite then normally gives the new row a larger rowid,
    // so re-saving an existing stop moves it to the top of the descending rowid order.
    this.__insertAdapterOfRecentStop = object : EntityInsertAdapter<RecentStop>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recent_stops` (`station_uuid`,`station_name`,`route_uuid`,`route_name`,`time_direction_uuid`,`delivery_zone_uuid`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentStop) {
        statement.bindText(1, entity.stationUuid)
        statement.bindText(2, entity.stationName)
        statement.bindText(3, entity.routeUuid)
        statement.bindText(4, entity.routeName)
        statement.bindText(5, entity.routeTimeUuid)
        statement.bindText(6, entity.deliveryZoneUuid)
      }
    }
    // Binds only the four key columns, so a delete removes the stored row even when the passed
    // station or route name differs from what is stored.
    this.__deleteAdapterOfRecentStop = object : EntityDeleteOrUpdateAdapter<RecentStop>() {
      protected override fun createQuery(): String =
          "DELETE FROM `recent_stops` WHERE `station_uuid` = ? AND `route_uuid` = ? AND `time_direction_uuid` = ? AND `delivery_zone_uuid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentStop) {
        statement.bindText(1, entity.stationUuid)
        statement.bindText(2, entity.routeUuid)
        statement.bindText(3, entity.routeTimeUuid)
        statement.bindText(4, entity.deliveryZoneUuid)
      }
    }
  }

  /**
   * The flags ask for a write (not read-only) inside a transaction, so a multi-row insert either
   * lands whole or not at all.
   */
  public override suspend fun insertAll(stops: List<RecentStop>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentStop.insert(_connection, stops)
  }

  public override suspend fun delete(stop: RecentStop): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRecentStop.handle(_connection, stop)
  }

  /**
   * Builds the IN list with one placeholder per UUID; for three UUIDs the clause reads IN(?,?,?)
   * and the zone becomes placeholder 4. An empty list yields IN(), which SQLite accepts as
   * matching nothing, so the flow then emits empty lists. The SQL text is built once per call and
   * reused on every re-run of the flow.
   */
  public override fun observeByTimeDirections(timeDirectionsUuids: List<String>,
      deliveryZoneUuid: String): Flow<List<RecentStop>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM recent_stops WHERE time_direction_uuid IN(")
    val _inputSize: Int = timeDirectionsUuids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND ")
    _stringBuilder.append("\n")
    _stringBuilder.append("            delivery_zone_uuid = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY recent_stops.`rowid` DESC")
    val _sql: String = _stringBuilder.toString()
    // false means no transaction around the read; the table array names what is watched for
    // invalidation, so changes to other tables never trigger a re-query.
    return createFlow(__db,
        false, arrayOf("recent_stops")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in timeDirectionsUuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Placeholders are 1-based, so the zone sits right after the last time-direction
        // placeholder.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, deliveryZoneUuid)
        // Column positions are looked up by name once per run; a missing column throws instead of
        // reading the wrong field.
        val _columnIndexOfStationUuid: Int = getColumnIndexOrThrow(_stmt, "station_uuid")
        val _columnIndexOfStationName: Int = getColumnIndexOrThrow(_stmt, "station_name")
        val _columnIndexOfRouteUuid: Int = getColumnIndexOrThrow(_stmt, "route_uuid")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "route_name")
        val _columnIndexOfTimeDirectionUuid: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_uuid")
        val _columnIndexOfDeliveryZoneUuid: Int = getColumnIndexOrThrow(_stmt,
            "delivery_zone_uuid")
        val _result: MutableList<RecentStop> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: RecentStop
          val _tmpStationUuid: String
          _tmpStationUuid = _stmt.getText(_columnIndexOfStationUuid)
          val _tmpStationName: String
          _tmpStationName = _stmt.getText(_columnIndexOfStationName)
          val _tmpRouteUuid: String
          _tmpRouteUuid = _stmt.getText(_columnIndexOfRouteUuid)
          val _tmpRouteName: String
          _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          val _tmpRouteTimeUuid: String
          _tmpRouteTimeUuid = _stmt.getText(_columnIndexOfTimeDirectionUuid)
          val _tmpDeliveryZoneUuid: String
          _tmpDeliveryZoneUuid = _stmt.getText(_columnIndexOfDeliveryZoneUuid)
          _item_1 =
              RecentStop(_tmpStationUuid,_tmpStationName,_tmpRouteUuid,_tmpRouteName,_tmpRouteTimeUuid,_tmpDeliveryZoneUuid)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column is a plain String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
