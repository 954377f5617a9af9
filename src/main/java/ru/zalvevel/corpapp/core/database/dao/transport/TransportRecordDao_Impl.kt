/*
 * Stores TransportRecord objects as rows of the transport_records table and rebuilds them on read,
 * using Room's connection helpers behind the TransportRecordDao interface. All writes of whole
 * records go through one insert adapter. Its bind step flattens each record into 26 positional
 * parameters, converting dates, times, string lists, enums and booleans along the way. Every read
 * runs SELECT * and looks up the 26 column indices by name once per query. It then rebuilds each
 * row into a TransportRecord in the same field order, using the reverse conversions. The three
 * converter instances and the enum mapping helpers serve both directions, so a change to one
 * direction needs the matching change to the other.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import java.time.LocalDate
import java.time.LocalTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.LocalTimeConverter
import ru.zalvevel.corpapp.core.database.StringListConverter
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus

/**
 * Each instance serves the one RoomDatabase passed to its constructor and runs every statement on
 * a connection lent by that database's helpers. Between calls it keeps no row data, only the
 * insert adapter and the converter instances built once in the fields and the init block below.
 */
@Suppress(names = ["UPPER_BOUND_VIOLATED", "UNCHECKED_CAST", "REDUNDANT_PROJECTION"])
class TransportRecordDao_Impl(
  __db: RoomDatabase,
) : TransportRecordDao {
  /**
   * This is the database whose connections every method borrows. It is assigned in init because
   * the constructor parameter has the same name, and inside init the bare name refers to that
   * parameter.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertAll. It owns the INSERT OR REPLACE text and the bind
   * order for one record, and insertAll hands it the whole list to bind and run record by record.
   */
  private val __insertAdapterOfTransportRecord: EntityInsertAdapter<TransportRecord>

  /**
   * Turns LocalDate values into stored text and back. It is used when binding record dates, when
   * binding the date parameters of the range and start-date queries, and when reading the date
   * column. The two directions must therefore stay inverse of each other.
   */
  private val __dateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Converts both time columns, station_time and time_direction_time. A null string from it is
   * bound as SQL NULL, and a null value read back from it is accepted only for station_time.
   */
  private val __timeConverter: LocalTimeConverter = LocalTimeConverter()

  /**
   * Packs transportNumbers into a single text column and unpacks it on read. A null on either side
   * becomes SQL NULL or a null list, and the entity field is nullable, so null survives the round
   * trip.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()
  /**
   * Property initialisers run in declaration order before this block. The three converters
   * therefore already exist when the adapter below is created, and the adapter reads them each
   * time bind() runs.
   */
  init {
    this.__db = __db
    // This anonymous adapter supplies the statement text through createQuery() and writes one
    // TransportRecord into that prepared statement through bind().
    this.__insertAdapterOfTransportRecord = object : EntityInsertAdapter<TransportRecord>() {
      // INSERT OR REPLACE means that a row clashing on a unique key is deleted and written again
      // from this entity, so the insert does not fail. The 26 placeholders are filled by position
      // in bind(), so the column list here and the indices there must change together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `transport_records` (`uuid`,`status`,`date`,`route_uuid`,`route_name`,`station_uuid`,`station_name`,`station_time`,`station_lat`,`station_lon`,`station_time_changed`,`time_direction_uuid`,`time_direction_name`,`time_direction_time`,`time_direction_type`,`direction`,`delivery_zone_uuid`,`delivery_zone_name`,`delivery_zone_lat`,`delivery_zone_lon`,`transport_numbers`,`conductor_candidate`,`conductor_on_bus`,`payback_available`,`payback_sent`,`additional_message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Every one of the 26 parameters is bound on each call, so no value from the previous record
      // in a batch is left in place. Each nullable conversion falls back to bindNull. For example,
      // a record whose transportNumbers converts to null gets SQL NULL in parameter 21 rather than
      // text.
      protected override fun bind(statement: SQLiteStatement, entity: TransportRecord) {
        statement.bindText(1, entity.uuid)
        // Status is stored as the fixed strings from __TransportRecordStatus_enumToString. The
        // read side maps them back through __TransportRecordStatus_stringToEnum, and deleteByDate
        // matches two of them as literal text in its SQL.
        statement.bindText(2, __TransportRecordStatus_enumToString(entity.status))
        // A null date string is bound as NULL here. However, every read path raises an error on a
        // NULL date, so such a row can be written but not read back by any query in this class.
        val _tmpDate: String? = __dateConverter.dateToString(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        // These plain text properties are bound directly. The read side fetches them with getText
        // and no isNull check, so they rely on the column always holding text.
        statement.bindText(4, entity.routeUuid)
        statement.bindText(5, entity.routeName)
        statement.bindText(6, entity.stationUuid)
        statement.bindText(7, entity.stationName)
        val _tmpStationTime: LocalTime? = entity.stationTime
        // stationTime is nullable both on write and on read, so a missing station time round-trips
        // as NULL. time_direction_time below does not behave this way.
        val _tmpStationTime_1: String? = __timeConverter.timeToString(_tmpStationTime)
        if (_tmpStationTime_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpStationTime_1)
        }
        // Coordinates are stored as REAL values. A latitude such as 55.75 is bound with bindDouble
        // and read back with getDouble as the same double.
        statement.bindDouble(9, entity.stationLat)
        statement.bindDouble(10, entity.stationLon)
        // Booleans are stored as 1 for true and 0 for false. The read side compares against zero,
        // so 1 reads back as true and 0 as false.
        statement.bindLong(11, if (entity.stationTimeChanged) 1L else 0L)
        statement.bindText(12, entity.timeDirectionUuid)
        statement.bindText(13, entity.timeDirectionName)
        // This value is bound as nullable here but is required on read. If NULL is stored in this
        // column, every query that reaches the row throws IllegalStateException.
        val _tmpTimeDirectionTime: String? =
            __timeConverter.timeToString(entity.timeDirectionTime)
        if (_tmpTimeDirectionTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTimeDirectionTime)
        }
        // time_direction_type is stored by the constant's name and read back with valueOf, whereas
        // status and direction use the explicit mapping helpers. In both schemes, renaming an enum
        // constant stops rows written under the old name from being read.
        val _tmpTimeDirectionType: TimeDirectionType? = entity.timeDirectionType
        if (_tmpTimeDirectionType == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTimeDirectionType.name)
        }
        // Direction uses the same explicit helper scheme as status. Direction.ARRIVAL is written
        // as the text ARRIVAL and mapped back by __Direction_stringToEnum.
        statement.bindText(16, __Direction_enumToString(entity.direction))
        statement.bindText(17, entity.deliveryZoneUuid)
        statement.bindText(18, entity.deliveryZoneName)
        statement.bindDouble(19, entity.deliveryZoneLat)
        statement.bindDouble(20, entity.deliveryZoneLon)
        // This is the only multi-value column. Its text form is whatever StringListConverter
        // produces, and the read side passes that same text back to stringToList.
        val _tmp: String? = __stringListConverter.listToString(entity.transportNumbers)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        // conductorCandidate is turned into 1 or 0 and widened to a Long before binding, which
        // matches the getLong read that rebuilds it. The two payback flags below follow the same
        // rule.
        val _tmp_1: Int = if (entity.conductorCandidate) 1 else 0
        statement.bindLong(22, _tmp_1.toLong())
        // conductorOnBus is nullable text. Null is bound as NULL, and every read checks isNull
        // before getText, so null comes back as null rather than as text.
        val _tmpConductorOnBus: String? = entity.conductorOnBus
        if (_tmpConductorOnBus == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpConductorOnBus)
        }
        val _tmp_2: Int = if (entity.isPaybackAvailable) 1 else 0
        statement.bindLong(24, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isPaybackSent) 1 else 0
        statement.bindLong(25, _tmp_3.toLong())
        // This is the last parameter. Adding a column means extending the column list and
        // placeholders in createQuery, this index sequence, the column lookups in every read, and
        // every TransportRecord constructor call below.
        val _tmpAdditionalMessage: String? = entity.additionalMessage
        if (_tmpAdditionalMessage == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpAdditionalMessage)
        }
      }
    }
  }

  /**
   * The flags request a writable connection (not read-only) inside one transaction. If binding or
   * inserting any record throws, the records already inserted by the same call are rolled back. An
   * empty list binds nothing and writes nothing.
   */
  public override suspend fun insertAll(records: List<TransportRecord>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransportRecord.insert(_connection, records)
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceAll(records: List<TransportRecord>): Unit = performInTransactionSuspending(__db) {
    // The super call runs the body that TransportRecordDao itself declares for replaceAll. Any
    // calls to this DAO made from that body run inside the transaction opened around it, so they
    // commit or roll back together.
    super@TransportRecordDao_Impl.replaceAll(records)
  }

  /**
   * Returns a cold Flow. The query runs when the Flow is collected and runs again each time Room
   * reports transport_records as changed. Each run emits the full matching list, which is empty
   * when no row falls in the range.
   */
  public override fun observeByDateRange(startDate: LocalDate, endDate: LocalDate):
      Flow<List<TransportRecord>> {
    // BETWEEN includes both ends and compares the stored text with the bound text. Results follow
    // calendar order only when the converter's strings sort that way. If startDate comes after
    // endDate, no row can match.
    val _sql: String = "SELECT * FROM transport_records WHERE date BETWEEN ? AND ?"
    // The table array names the table whose writes make Room run the block again. The false flag
    // runs each read without wrapping it in a transaction.
    return createFlow(__db, false, arrayOf("transport_records")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is prepared again on every run, and the finally below closes it even when a
      // conversion throws partway through and the Flow fails.
      try {
        val _tmpStartDate: String? = __dateConverter.dateToString(startDate)
        // If the converter returns null, NULL is bound. BETWEEN against NULL matches no row, so
        // the Flow then keeps emitting empty lists.
        if (_tmpStartDate == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmpStartDate)
        }
        val _tmpEndDate: String? = __dateConverter.dateToString(endDate)
        if (_tmpEndDate == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmpEndDate)
        }
        // Indices are resolved by column name once per run, before any step(), and reused for
        // every row. If a column is missing from the result, this throws before any row is
        // decoded.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfRouteUuid: Int = getColumnIndexOrThrow(_stmt, "route_uuid")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "route_name")
        val _columnIndexOfStationUuid: Int = getColumnIndexOrThrow(_stmt, "station_uuid")
        val _columnIndexOfStationName: Int = getColumnIndexOrThrow(_stmt, "station_name")
        val _columnIndexOfStationTime: Int = getColumnIndexOrThrow(_stmt, "station_time")
        val _columnIndexOfStationLat: Int = getColumnIndexOrThrow(_stmt, "station_lat")
        val _columnIndexOfStationLon: Int = getColumnIndexOrThrow(_stmt, "station_lon")
        val _columnIndexOfStationTimeChanged: Int = getColumnIndexOrThrow(_stmt, "station_time_changed")
        val _columnIndexOfTimeDirectionUuid: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_uuid")
        val _columnIndexOfTimeDirectionName: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_name")
        val _columnIndexOfTimeDirectionTime: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_time")
        val _columnIndexOfTimeDirectionType: Int = getColumnIndexOrThrow(_stmt, "time_direction_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDeliveryZoneUuid: Int = getColumnIndexOrThrow(_stmt,
            "delivery_zone_uuid")
        val _columnIndexOfDeliveryZoneName: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_name")
        val _columnIndexOfDeliveryZoneLat: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lat")
        val _columnIndexOfDeliveryZoneLon: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lon")
        val _columnIndexOfTransportNumbers: Int = getColumnIndexOrThrow(_stmt,
            "transport_numbers")
        val _columnIndexOfIsConductorCandidate: Int = getColumnIndexOrThrow(_stmt,
            "conductor_candidate")
        val _columnIndexOfConductorOnBus: Int = getColumnIndexOrThrow(_stmt,
            "conductor_on_bus")
        val _columnIndexOfIsPaybackAvailable: Int = getColumnIndexOrThrow(_stmt,
            "payback_available")
        val _columnIndexOfIsPaybackSent: Int = getColumnIndexOrThrow(_stmt,
            "payback_sent")
        val _columnIndexOfAdditionalMessage: Int = getColumnIndexOrThrow(_stmt,
            "additional_message")
        val _result: MutableList<TransportRecord> = mutableListOf()
        // Each step() moves to the next matching row. The query has no ORDER BY, so the list
        // follows whatever order SQLite returns the rows in.
        while (_stmt.step()) {
          val _item: TransportRecord
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpStatus: TransportRecordStatus
          // An unknown status text makes the helper throw IllegalArgumentException. That exception
          // escapes the block and ends this Flow with the error.
          _tmpStatus = __TransportRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpDate_1: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: LocalDate? = __dateConverter.stringToDate(_tmp)
          // The entity's date is non-null. If the converter returns null, whether because the
          // column was NULL or for any other reason, error() throws IllegalStateException and no
          // record is produced.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate_1 = _tmp_1
          }
          val _tmpRouteUuid: String
          _tmpRouteUuid = _stmt.getText(_columnIndexOfRouteUuid)
          val _tmpRouteName: String
          _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          val _tmpStationUuid: String
          _tmpStationUuid = _stmt.getText(_columnIndexOfStationUuid)
          val _tmpStationName: String
          _tmpStationName = _stmt.getText(_columnIndexOfStationName)
          val _tmpStationTime_1: LocalTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStationTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStationTime)
          }
          // Station time stays nullable, so a NULL column simply becomes a null stationTime
          // without any error.
          _tmpStationTime_1 = __timeConverter.stringToTime(_tmp_2)
          val _tmpStationLat: Double
          _tmpStationLat = _stmt.getDouble(_columnIndexOfStationLat)
          val _tmpStationLon: Double
          _tmpStationLon = _stmt.getDouble(_columnIndexOfStationLon)
          val _tmpStationTimeChanged: Boolean = _stmt.getLong(_columnIndexOfStationTimeChanged).toInt() != 0
          val _tmpTimeDirectionUuid: String
          _tmpTimeDirectionUuid = _stmt.getText(_columnIndexOfTimeDirectionUuid)
          val _tmpTimeDirectionName: String
          _tmpTimeDirectionName = _stmt.getText(_columnIndexOfTimeDirectionName)
          val _tmpTimeDirectionTime: LocalTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTimeDirectionTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeDirectionTime)
          }
          val _tmp_4: LocalTime? = __timeConverter.stringToTime(_tmp_3)
          // Unlike station time, a null time_direction_time fails the whole read through error().
          // This includes the case where the column holds NULL.
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
          } else {
            _tmpTimeDirectionTime = _tmp_4
          }
          // valueOf throws IllegalArgumentException when the stored text matches no
          // TimeDirectionType constant exactly. A NULL column instead gives a null type.
          val _tmpTimeDirectionType: TimeDirectionType? = if (_stmt.isNull(_columnIndexOfTimeDirectionType)) null else TimeDirectionType.valueOf(_stmt.getText(_columnIndexOfTimeDirectionType))
          val _tmpDirection: Direction
          // The exact-text mapping means a stored value with different letter case throws rather
          // than mapping to a Direction.
          _tmpDirection = __Direction_stringToEnum(_stmt.getText(_columnIndexOfDirection))
          val _tmpDeliveryZoneUuid: String
          _tmpDeliveryZoneUuid = _stmt.getText(_columnIndexOfDeliveryZoneUuid)
          val _tmpDeliveryZoneName: String = _stmt.getText(_columnIndexOfDeliveryZoneName)
          val _tmpDeliveryZoneLat: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLat)
          val _tmpDeliveryZoneLon: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLon)
          val _tmpTransportNumbers: List<String>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTransportNumbers)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTransportNumbers)
          }
          // The converter receives null for a NULL column. Whatever list or null it returns is
          // stored on the record unchanged.
          _tmpTransportNumbers = __stringListConverter.stringToList(_tmp_5)
          val _tmpIsConductorCandidate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConductorCandidate).toInt()
          _tmpIsConductorCandidate = _tmp_6 != 0
          val _tmpConductorOnBus: String?
          if (_stmt.isNull(_columnIndexOfConductorOnBus)) {
            _tmpConductorOnBus = null
          } else {
            _tmpConductorOnBus = _stmt.getText(_columnIndexOfConductorOnBus)
          }
          val _tmpIsPaybackAvailable: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPaybackAvailable).toInt()
          _tmpIsPaybackAvailable = _tmp_7 != 0
          val _tmpIsPaybackSent: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsPaybackSent).toInt()
          _tmpIsPaybackSent = _tmp_8 != 0
          val _tmpAdditionalMessage: String?
          if (_stmt.isNull(_columnIndexOfAdditionalMessage)) {
            _tmpAdditionalMessage = null
          } else {
            _tmpAdditionalMessage = _stmt.getText(_columnIndexOfAdditionalMessage)
          }
          // The arguments are positional and follow the same 26-field order as the parameters
          // bound in the insert adapter. Swapping two values of the same type here would compile
          // but silently mix up fields.
          _item =
              TransportRecord(_tmpUuid,_tmpStatus,_tmpDate_1,_tmpRouteUuid,_tmpRouteName,_tmpStationUuid,_tmpStationName,_tmpStationTime_1,_tmpStationLat,_tmpStationLon,_tmpStationTimeChanged,_tmpTimeDirectionUuid,_tmpTimeDirectionName,_tmpTimeDirectionTime,_tmpTimeDirectionType,_tmpDirection,_tmpDeliveryZoneUuid,_tmpDeliveryZoneName,_tmpDeliveryZoneLat,_tmpDeliveryZoneLon,_tmpTransportNumbers,_tmpIsConductorCandidate,_tmpConductorOnBus,_tmpIsPaybackAvailable,_tmpIsPaybackSent,_tmpAdditionalMessage)
          _result.add(_item)
        }
        // The list is complete before it is returned, so each emission is a snapshot of all
        // matching rows from one run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // One lookup per uuid; uuids with no stored record are skipped.
  public override suspend fun findByUuids(uuids: List<String>): List<TransportRecord> =
      uuids.mapNotNull { findByUuid(it) }

  /**
   * The flags request a read-only connection with no transaction. The result is the first row
   * whose uuid equals the argument, or null when none does. findByUuids calls this once per uuid.
   */
  public override suspend fun findByUuid(uuid: String): TransportRecord? {
    val _sql: String = "SELECT * FROM transport_records WHERE uuid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        // This is the same name-based lookup as in observeByDateRange. The indices are valid only
        // for this prepared statement.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfRouteUuid: Int = getColumnIndexOrThrow(_stmt, "route_uuid")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "route_name")
        val _columnIndexOfStationUuid: Int = getColumnIndexOrThrow(_stmt, "station_uuid")
        val _columnIndexOfStationName: Int = getColumnIndexOrThrow(_stmt, "station_name")
        val _columnIndexOfStationTime: Int = getColumnIndexOrThrow(_stmt, "station_time")
        val _columnIndexOfStationLat: Int = getColumnIndexOrThrow(_stmt, "station_lat")
        val _columnIndexOfStationLon: Int = getColumnIndexOrThrow(_stmt, "station_lon")
        val _columnIndexOfStationTimeChanged: Int = getColumnIndexOrThrow(_stmt, "station_time_changed")
        val _columnIndexOfTimeDirectionUuid: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_uuid")
        val _columnIndexOfTimeDirectionName: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_name")
        val _columnIndexOfTimeDirectionTime: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_time")
        val _columnIndexOfTimeDirectionType: Int = getColumnIndexOrThrow(_stmt, "time_direction_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDeliveryZoneUuid: Int = getColumnIndexOrThrow(_stmt,
            "delivery_zone_uuid")
        val _columnIndexOfDeliveryZoneName: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_name")
        val _columnIndexOfDeliveryZoneLat: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lat")
        val _columnIndexOfDeliveryZoneLon: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lon")
        val _columnIndexOfTransportNumbers: Int = getColumnIndexOrThrow(_stmt,
            "transport_numbers")
        val _columnIndexOfIsConductorCandidate: Int = getColumnIndexOrThrow(_stmt,
            "conductor_candidate")
        val _columnIndexOfConductorOnBus: Int = getColumnIndexOrThrow(_stmt,
            "conductor_on_bus")
        val _columnIndexOfIsPaybackAvailable: Int = getColumnIndexOrThrow(_stmt,
            "payback_available")
        val _columnIndexOfIsPaybackSent: Int = getColumnIndexOrThrow(_stmt,
            "payback_sent")
        val _columnIndexOfAdditionalMessage: Int = getColumnIndexOrThrow(_stmt,
            "additional_message")
        val _result: TransportRecord?
        if (_stmt.step()) {
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpStatus: TransportRecordStatus
          _tmpStatus = __TransportRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_1: LocalDate? = __dateConverter.stringToDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpRouteUuid: String
          _tmpRouteUuid = _stmt.getText(_columnIndexOfRouteUuid)
          val _tmpRouteName: String
          _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          val _tmpStationUuid: String
          _tmpStationUuid = _stmt.getText(_columnIndexOfStationUuid)
          val _tmpStationName: String
          _tmpStationName = _stmt.getText(_columnIndexOfStationName)
          val _tmpStationTime: LocalTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStationTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStationTime)
          }
          _tmpStationTime = __timeConverter.stringToTime(_tmp_2)
          val _tmpStationLat: Double
          _tmpStationLat = _stmt.getDouble(_columnIndexOfStationLat)
          val _tmpStationLon: Double
          _tmpStationLon = _stmt.getDouble(_columnIndexOfStationLon)
          val _tmpStationTimeChanged: Boolean = _stmt.getLong(_columnIndexOfStationTimeChanged).toInt() != 0
          val _tmpTimeDirectionUuid: String
          _tmpTimeDirectionUuid = _stmt.getText(_columnIndexOfTimeDirectionUuid)
          val _tmpTimeDirectionName: String
          _tmpTimeDirectionName = _stmt.getText(_columnIndexOfTimeDirectionName)
          val _tmpTimeDirectionTime: LocalTime
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTimeDirectionTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeDirectionTime)
          }
          val _tmp_4: LocalTime? = __timeConverter.stringToTime(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
          } else {
            _tmpTimeDirectionTime = _tmp_4
          }
          val _tmpTimeDirectionType: TimeDirectionType? = if (_stmt.isNull(_columnIndexOfTimeDirectionType)) null else TimeDirectionType.valueOf(_stmt.getText(_columnIndexOfTimeDirectionType))
          val _tmpDirection: Direction
          _tmpDirection = __Direction_stringToEnum(_stmt.getText(_columnIndexOfDirection))
          val _tmpDeliveryZoneUuid: String
          _tmpDeliveryZoneUuid = _stmt.getText(_columnIndexOfDeliveryZoneUuid)
          val _tmpDeliveryZoneName: String = _stmt.getText(_columnIndexOfDeliveryZoneName)
          val _tmpDeliveryZoneLat: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLat)
          val _tmpDeliveryZoneLon: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLon)
          val _tmpTransportNumbers: List<String>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfTransportNumbers)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfTransportNumbers)
          }
          _tmpTransportNumbers = __stringListConverter.stringToList(_tmp_5)
          val _tmpIsConductorCandidate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsConductorCandidate).toInt()
          _tmpIsConductorCandidate = _tmp_6 != 0
          val _tmpConductorOnBus: String?
          if (_stmt.isNull(_columnIndexOfConductorOnBus)) {
            _tmpConductorOnBus = null
          } else {
            _tmpConductorOnBus = _stmt.getText(_columnIndexOfConductorOnBus)
          }
          val _tmpIsPaybackAvailable: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsPaybackAvailable).toInt()
          _tmpIsPaybackAvailable = _tmp_7 != 0
          val _tmpIsPaybackSent: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsPaybackSent).toInt()
          _tmpIsPaybackSent = _tmp_8 != 0
          val _tmpAdditionalMessage: String?
          if (_stmt.isNull(_columnIndexOfAdditionalMessage)) {
            _tmpAdditionalMessage = null
          } else {
            _tmpAdditionalMessage = _stmt.getText(_columnIndexOfAdditionalMessage)
          }
          _result =
              TransportRecord(_tmpUuid,_tmpStatus,_tmpDate,_tmpRouteUuid,_tmpRouteName,_tmpStationUuid,_tmpStationName,_tmpStationTime,_tmpStationLat,_tmpStationLon,_tmpStationTimeChanged,_tmpTimeDirectionUuid,_tmpTimeDirectionName,_tmpTimeDirectionTime,_tmpTimeDirectionType,_tmpDirection,_tmpDeliveryZoneUuid,_tmpDeliveryZoneName,_tmpDeliveryZoneLat,_tmpDeliveryZoneLon,_tmpTransportNumbers,_tmpIsConductorCandidate,_tmpConductorOnBus,_tmpIsPaybackAvailable,_tmpIsPaybackSent,_tmpAdditionalMessage)
        } else {
          // No row matched, so the caller receives null, and findByUuids drops that uuid from its
          // result.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write inside a transaction. Passing a uuid that is not stored changes nothing and
   * raises no error.
   */
  public override suspend fun deleteByUuid(uuid: String) {
    val _sql: String = "DELETE FROM transport_records WHERE uuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        // A single step() runs the DELETE. No result is read because DELETE returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only a read-only SELECT runs here and no row is removed. It returns records dated on or after
   * startDate whose status text is exactly PROCESSING or CREATED. Those literals are the strings
   * __TransportRecordStatus_enumToString writes, so renaming either constant changes what this
   * query finds.
   */
  public override suspend fun deleteByDate(startDate: LocalDate): List<TransportRecord> {
    val _sql: String =
        "SELECT * FROM transport_records WHERE date >= ? AND (status = 'PROCESSING' OR status = 'CREATED')"
    // The flags mark the call read-only and outside a transaction, the same as findByUuid.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A NULL bound here makes date >= NULL unknown for every row, so the query then returns an
        // empty list.
        val _tmp: String? = __dateConverter.dateToString(startDate)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfRouteUuid: Int = getColumnIndexOrThrow(_stmt, "route_uuid")
        val _columnIndexOfRouteName: Int = getColumnIndexOrThrow(_stmt, "route_name")
        val _columnIndexOfStationUuid: Int = getColumnIndexOrThrow(_stmt, "station_uuid")
        val _columnIndexOfStationName: Int = getColumnIndexOrThrow(_stmt, "station_name")
        val _columnIndexOfStationTime: Int = getColumnIndexOrThrow(_stmt, "station_time")
        val _columnIndexOfStationLat: Int = getColumnIndexOrThrow(_stmt, "station_lat")
        val _columnIndexOfStationLon: Int = getColumnIndexOrThrow(_stmt, "station_lon")
        val _columnIndexOfStationTimeChanged: Int = getColumnIndexOrThrow(_stmt, "station_time_changed")
        val _columnIndexOfTimeDirectionUuid: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_uuid")
        val _columnIndexOfTimeDirectionName: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_name")
        val _columnIndexOfTimeDirectionTime: Int = getColumnIndexOrThrow(_stmt,
            "time_direction_time")
        val _columnIndexOfTimeDirectionType: Int = getColumnIndexOrThrow(_stmt, "time_direction_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDeliveryZoneUuid: Int = getColumnIndexOrThrow(_stmt,
            "delivery_zone_uuid")
        val _columnIndexOfDeliveryZoneName: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_name")
        val _columnIndexOfDeliveryZoneLat: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lat")
        val _columnIndexOfDeliveryZoneLon: Int = getColumnIndexOrThrow(_stmt, "delivery_zone_lon")
        val _columnIndexOfTransportNumbers: Int = getColumnIndexOrThrow(_stmt,
            "transport_numbers")
        val _columnIndexOfIsConductorCandidate: Int = getColumnIndexOrThrow(_stmt,
            "conductor_candidate")
        val _columnIndexOfConductorOnBus: Int = getColumnIndexOrThrow(_stmt,
            "conductor_on_bus")
        val _columnIndexOfIsPaybackAvailable: Int = getColumnIndexOrThrow(_stmt,
            "payback_available")
        val _columnIndexOfIsPaybackSent: Int = getColumnIndexOrThrow(_stmt,
            "payback_sent")
        val _columnIndexOfAdditionalMessage: Int = getColumnIndexOrThrow(_stmt,
            "additional_message")
        // Matching rows are collected in full before returning, so the caller gets a list taken
        // during this single read.
        val _result: MutableList<TransportRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransportRecord
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpStatus: TransportRecordStatus
          // The WHERE clause admits only the texts PROCESSING and CREATED, so for these rows the
          // helper always reaches a matching branch rather than throwing.
          _tmpStatus = __TransportRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpDate: LocalDate
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_2: LocalDate? = __dateConverter.stringToDate(_tmp_1)
          if (_tmp_2 == null) {
            // A row that passes date >= ? has a non-NULL date column, so this error can only come
            // from the converter returning null for stored text.
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_2
          }
          val _tmpRouteUuid: String
          _tmpRouteUuid = _stmt.getText(_columnIndexOfRouteUuid)
          val _tmpRouteName: String
          _tmpRouteName = _stmt.getText(_columnIndexOfRouteName)
          val _tmpStationUuid: String
          _tmpStationUuid = _stmt.getText(_columnIndexOfStationUuid)
          val _tmpStationName: String
          _tmpStationName = _stmt.getText(_columnIndexOfStationName)
          val _tmpStationTime: LocalTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfStationTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfStationTime)
          }
          _tmpStationTime = __timeConverter.stringToTime(_tmp_3)
          val _tmpStationLat: Double
          _tmpStationLat = _stmt.getDouble(_columnIndexOfStationLat)
          val _tmpStationLon: Double
          _tmpStationLon = _stmt.getDouble(_columnIndexOfStationLon)
          val _tmpStationTimeChanged: Boolean = _stmt.getLong(_columnIndexOfStationTimeChanged).toInt() != 0
          val _tmpTimeDirectionUuid: String
          _tmpTimeDirectionUuid = _stmt.getText(_columnIndexOfTimeDirectionUuid)
          val _tmpTimeDirectionName: String
          _tmpTimeDirectionName = _stmt.getText(_columnIndexOfTimeDirectionName)
          val _tmpTimeDirectionTime: LocalTime
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTimeDirectionTime)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTimeDirectionTime)
          }
          val _tmp_5: LocalTime? = __timeConverter.stringToTime(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.LocalTime', but it was NULL.")
          } else {
            _tmpTimeDirectionTime = _tmp_5
          }
          val _tmpTimeDirectionType: TimeDirectionType? = if (_stmt.isNull(_columnIndexOfTimeDirectionType)) null else TimeDirectionType.valueOf(_stmt.getText(_columnIndexOfTimeDirectionType))
          val _tmpDirection: Direction
          _tmpDirection = __Direction_stringToEnum(_stmt.getText(_columnIndexOfDirection))
          val _tmpDeliveryZoneUuid: String
          _tmpDeliveryZoneUuid = _stmt.getText(_columnIndexOfDeliveryZoneUuid)
          val _tmpDeliveryZoneName: String = _stmt.getText(_columnIndexOfDeliveryZoneName)
          val _tmpDeliveryZoneLat: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLat)
          val _tmpDeliveryZoneLon: Double = _stmt.getDouble(_columnIndexOfDeliveryZoneLon)
          val _tmpTransportNumbers: List<String>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfTransportNumbers)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfTransportNumbers)
          }
          _tmpTransportNumbers = __stringListConverter.stringToList(_tmp_6)
          val _tmpIsConductorCandidate: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsConductorCandidate).toInt()
          _tmpIsConductorCandidate = _tmp_7 != 0
          val _tmpConductorOnBus: String?
          if (_stmt.isNull(_columnIndexOfConductorOnBus)) {
            _tmpConductorOnBus = null
          } else {
            _tmpConductorOnBus = _stmt.getText(_columnIndexOfConductorOnBus)
          }
          val _tmpIsPaybackAvailable: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsPaybackAvailable).toInt()
          _tmpIsPaybackAvailable = _tmp_8 != 0
          val _tmpIsPaybackSent: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsPaybackSent).toInt()
          _tmpIsPaybackSent = _tmp_9 != 0
          val _tmpAdditionalMessage: String?
          if (_stmt.isNull(_columnIndexOfAdditionalMessage)) {
            _tmpAdditionalMessage = null
          } else {
            _tmpAdditionalMessage = _stmt.getText(_columnIndexOfAdditionalMessage)
          }
          _item =
              TransportRecord(_tmpUuid,_tmpStatus,_tmpDate,_tmpRouteUuid,_tmpRouteName,_tmpStationUuid,_tmpStationName,_tmpStationTime,_tmpStationLat,_tmpStationLon,_tmpStationTimeChanged,_tmpTimeDirectionUuid,_tmpTimeDirectionName,_tmpTimeDirectionTime,_tmpTimeDirectionType,_tmpDirection,_tmpDeliveryZoneUuid,_tmpDeliveryZoneName,_tmpDeliveryZoneLat,_tmpDeliveryZoneLon,_tmpTransportNumbers,_tmpIsConductorCandidate,_tmpConductorOnBus,_tmpIsPaybackAvailable,_tmpIsPaybackSent,_tmpAdditionalMessage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with one statement inside a transaction. Any Flow from observeByDateRange
   * that is being collected runs again and emits an empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM transport_records"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive over TransportRecordStatus, so adding a constant without a branch stops
   * this from compiling. These strings are the stored form and must match the reverse mapping
   * below and the literals in deleteByDate.
   */
  private fun __TransportRecordStatus_enumToString(_value: TransportRecordStatus): String = when (_value) {
    TransportRecordStatus.PROCESSING -> "PROCESSING"
    TransportRecordStatus.CREATED -> "CREATED"
    TransportRecordStatus.CONFIRMED -> "CONFIRMED"
    TransportRecordStatus.REJECTED -> "REJECTED"
  }

  /**
   * Exhaustive over Direction. ARRIVAL and DEPARTURE are each written as their own name, and
   * __Direction_stringToEnum maps those same strings back.
   */
  private fun __Direction_enumToString(_value: Direction): String = when (_value) {
    Direction.ARRIVAL -> "ARRIVAL"
    Direction.DEPARTURE -> "DEPARTURE"
  }

  /**
   * This is the reverse of __TransportRecordStatus_enumToString. Matching is exact and
   * case-sensitive, so a stored 'created' throws IllegalArgumentException instead of mapping to
   * CREATED.
   */
  private fun __TransportRecordStatus_stringToEnum(_value: String): TransportRecordStatus = when (_value) {
    "PROCESSING" -> TransportRecordStatus.PROCESSING
    "CREATED" -> TransportRecordStatus.CREATED
    "CONFIRMED" -> TransportRecordStatus.CONFIRMED
    "REJECTED" -> TransportRecordStatus.REJECTED
    else -> throw IllegalArgumentException("Can\'t convert value to enum, unknown value: " + _value)
  }

  /**
   * Direction uses the same exact match. Text such as 'arrival' in lower case falls to the else
   * branch and throws IllegalArgumentException, which ends the read in progress.
   */
  private fun __Direction_stringToEnum(_value: String): Direction = when (_value) {
    "ARRIVAL" -> Direction.ARRIVAL
    "DEPARTURE" -> Direction.DEPARTURE
    else -> throw IllegalArgumentException("Can\'t convert value to enum, unknown value: " + _value)
  }

  /**
   * The list is empty, so no converter has to be handed in from outside. The three converters used
   * here are constructed by the fields of this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
