/*
 * Stores taxi records, their route items and passengers, an address history and one draft in
 * SQLite through Room's connection API. Five insert adapters, built once in the init block, turn
 * entities into INSERT OR REPLACE statements. Writes run through performSuspending inside a
 * transaction. Reads use read-only connections, and one query is exposed as a Flow that re-runs
 * whenever taxi_records changes. The shared converter fields and the private enum helpers turn
 * Instant, LocalDateTime and enum values into stored text and back, so the write and read paths
 * must agree on those spellings. Six update or save methods run the interface's default bodies
 * inside a transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.LocalDateTimeConverter
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus

/**
 * Implements TaxiDao against the RoomDatabase passed in. Every method gets its connection from
 * that one database handle, and the converters and adapters are shared by all calls.
 */
public class TaxiDao_Impl(
  __db: RoomDatabase,
) : TaxiDao {
  private val __db: RoomDatabase

  /**
   * Each adapter field is assigned once in init and reused for every insert of its entity type.
   */
  private val __insertAdapterOfTaxiRecord: EntityInsertAdapter<TaxiRecord>

  private val __insertAdapterOfTaxiRouteItem: EntityInsertAdapter<TaxiRouteItem>

  private val __insertAdapterOfTaxiPassenger: EntityInsertAdapter<TaxiPassenger>

  private val __insertAdapterOfTaxiAddress: EntityInsertAdapter<TaxiAddress>

  private val __insertAdapterOfTaxiDraft: EntityInsertAdapter<TaxiDraft>

  /**
   * Converts Instant to and from text for the created_at and delivery_at columns, and for the
   * bounds of the observed range query.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Used only for the draft's datetime column, both when binding it and when reading it back in
   * getDraft.
   */
  private val __localDateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  init {
    this.__db = __db
    // With INSERT OR REPLACE, a record that clashes with a stored row on a unique or primary key
    // overwrites that row instead of failing the insert.
    this.__insertAdapterOfTaxiRecord = object : EntityInsertAdapter<TaxiRecord>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `taxi_records` (`uuid`,`destination`,`number`,`status`,`created_at`,`delivery_at`,`creator_phone`,`sz`,`purpose`,`not_grouped`,`auto`,`auto_number`,`driver`,`driver_phone`,`auto_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds placeholders 1 to 15 in the order of the column list above. Adding or moving a
      // column means changing the SQL, these indexes and both record readers together.
      protected override fun bind(statement: SQLiteStatement, entity: TaxiRecord) {
        statement.bindText(1, entity.uuid)
        // Enums are stored by constant name, so TaxiDestination.WORK is written as the text
        // "WORK".
        statement.bindText(2, __TaxiDestination_enumToString(entity.destination))
        statement.bindText(3, entity.number)
        statement.bindText(4, __TaxiRecordStatus_enumToString(entity.status))
        // If the converter returns null, the column is written as NULL. Both record readers below
        // throw IllegalStateException when they find NULL here or in delivery_at.
        val _tmpCreatedAt: String? = __instantConverter.instantToString(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCreatedAt)
        }
        val _tmpDeliveryAt: String? = __instantConverter.instantToString(entity.deliveryAt)
        if (_tmpDeliveryAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDeliveryAt)
        }
        statement.bindText(7, entity.creatorPhone)
        statement.bindText(8, entity.szNumber)
        statement.bindText(9, entity.purpose)
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat any
        // nonzero value as true.
        val _tmp: Int = if (entity.nonGrouped) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        // The optional vehicle and driver fields are written as SQL NULL when absent, and the
        // readers map NULL back to null.
        val _tmpAuto: String? = entity.auto
        if (_tmpAuto == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAuto)
        }
        val _tmpAutoNumber: String? = entity.autoNumber
        if (_tmpAutoNumber == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpAutoNumber)
        }
        val _tmpDriver: String? = entity.driver
        if (_tmpDriver == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDriver)
        }
        val _tmpDriverPhone: String? = entity.driverPhone
        if (_tmpDriverPhone == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDriverPhone)
        }
        val _tmpAutoType: String? = entity.autoType
        if (_tmpAutoType == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpAutoType)
        }
      }
    }
    // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged. For example, id 0 binds
    // NULL and id 7 binds 7. A NULL key lets SQLite assign one if the column is an integer primary
    // key.
    this.__insertAdapterOfTaxiRouteItem = object : EntityInsertAdapter<TaxiRouteItem>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `taxi_route_items` (`id`,`address`,`lat`,`lon`,`position`,`record_uuid`,`comment`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TaxiRouteItem) {
        // The Int id is widened to Long for binding. The value 0 reaches the table as NULL through
        // nullif.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.address)
        statement.bindDouble(3, entity.lat)
        statement.bindDouble(4, entity.lon)
        // Position is stored so that getRouteItemsByDraft can return the items in that order.
        statement.bindLong(5, entity.position.toLong())
        // Ties the item to a record uuid. getRouteItemsByDraft and deletePassengersByDraft filter
        // on this record_uuid column.
        statement.bindText(6, entity.recordUuid)
        statement.bindText(7, entity.comment)
      }
    }
    // Uses the same nullif rule as route items: a passenger with id 0 is inserted with a NULL id,
    // and any other id replaces a row that clashes with it.
    this.__insertAdapterOfTaxiPassenger = object : EntityInsertAdapter<TaxiPassenger>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `taxi_passengers` (`id`,`uuid`,`name`,`phone`,`position`,`record_uuid`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TaxiPassenger) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.uuid)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.phone)
        statement.bindLong(5, entity.position.toLong())
        statement.bindText(6, entity.recordUuid)
      }
    }
    // The address history has no id column. A clash on whatever key the table defines replaces the
    // older row.
    this.__insertAdapterOfTaxiAddress = object : EntityInsertAdapter<TaxiAddress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `taxi_addresses_history` (`address`,`lat`,`lon`,`kladr`,`comment`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TaxiAddress) {
        statement.bindText(1, entity.address)
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        // The kladr value is optional and becomes NULL when absent. The address readers turn NULL
        // back into null.
        val _tmpKladrId: String? = entity.kladrId
        if (_tmpKladrId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpKladrId)
        }
        statement.bindText(5, entity.comment)
      }
    }
    // Every draft column except uuid accepts NULL, so a partly filled draft can be saved.
    this.__insertAdapterOfTaxiDraft = object : EntityInsertAdapter<TaxiDraft>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `taxi_draft` (`destination`,`sz_number`,`sz_name`,`purpose`,`non_grouped`,`datetime`,`uuid`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TaxiDraft) {
        // Destination is converted only when present. A null destination skips the enum helper and
        // binds NULL.
        val _tmpDestination: String? = entity.destination?.let { __TaxiDestination_enumToString(it)
            }
        if (_tmpDestination == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpDestination)
        }
        val _tmpSzNumber: String? = entity.szNumber
        if (_tmpSzNumber == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSzNumber)
        }
        val _tmpSzName: String? = entity.szName
        if (_tmpSzName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSzName)
        }
        val _tmpPurpose: String? = entity.purpose
        if (_tmpPurpose == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPurpose)
        }
        // The flag has three states: null binds NULL, true binds 1 and false binds 0. getDraft
        // reads all three back unchanged.
        val _tmpNotGrouped: Int? = entity.notGrouped?.let { if (it) 1 else 0 }
        if (_tmpNotGrouped == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpNotGrouped.toLong())
        }
        // Whatever text the converter returns is stored. A null result is written as NULL, and
        // getDraft then reads it back as a null datetime.
        val _tmpDatetime: String? =
            __localDateTimeConverter.dateTimeToString(entity.datetime)
        if (_tmpDatetime == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDatetime)
        }
        // The uuid is always bound as text and is never NULL.
        statement.bindText(7, entity.uuid)
      }
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun updateAllPassengers(passengers: List<TaxiPassenger>): Unit =
      performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.updateAllPassengers(passengers)
  }

  /**
   * If the default body throws partway through, performInTransactionSuspending rolls the
   * transaction back, so none of its writes remain.
   */
  public override suspend fun updateAllRecords(records: List<TaxiRecord>): Unit =
      performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.updateAllRecords(records)
  }

  /**
   * Writes the given TaxiRecord list into taxi_records through the record adapter, in one write
   * transaction. An empty list writes nothing.
   */
  public override suspend fun insertRouteItems(records: List<TaxiRecord>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTaxiRecord.insert(_connection, records)
    }
  }

  /**
   * Removes every row from taxi_records. Any Flow from observeDraftsBetween re-queries afterwards,
   * because it watches that table.
   */
  public override suspend fun deleteAllRouteItems() {
    val _sql: String = "DELETE FROM taxi_records"
    // The flags ask for a writable connection wrapped in a transaction. The read methods below
    // pass the opposite pair.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. The returned Boolean is ignored because a DELETE yields
        // no rows.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step or bind throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns records whose delivery_at lies between start and end, newest first. BETWEEN includes
   * both ends, and a start later than end matches nothing.
   */
  public override fun observeDraftsBetween(start: Instant, end: Instant): Flow<List<TaxiRecord>> {
    val _sql: String = "SELECT * FROM taxi_records WHERE delivery_at BETWEEN ? AND ? ORDER BY delivery_at DESC"
    // createFlow runs this block again each time Room sees taxi_records change, and each run emits
    // a new list.
    return createFlow(__db, false, arrayOf("taxi_records")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Both bounds go through the same converter as stored values, so SQLite compares text. The
        // matches and their order follow the string order of the converter's output.
        val _tmp: String? = __instantConverter.instantToString(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // The two placeholders are filled in order: start at index 1, end at index 2.
        _argIndex = 2
        val _tmp_1: String? = __instantConverter.instantToString(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
        // throws if a named column is missing from the result.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfDeliveryAt: Int = getColumnIndexOrThrow(_stmt, "delivery_at")
        val _columnIndexOfCreatorPhone: Int = getColumnIndexOrThrow(_stmt, "creator_phone")
        // The szNumber property is read from the column named sz. This matches the name the insert
        // adapter writes to.
        val _columnIndexOfSzNumber: Int = getColumnIndexOrThrow(_stmt, "sz")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfNonGrouped: Int = getColumnIndexOrThrow(_stmt, "not_grouped")
        val _columnIndexOfAuto: Int = getColumnIndexOrThrow(_stmt, "auto")
        val _columnIndexOfAutoNumber: Int = getColumnIndexOrThrow(_stmt, "auto_number")
        val _columnIndexOfDriver: Int = getColumnIndexOrThrow(_stmt, "driver")
        val _columnIndexOfDriverPhone: Int = getColumnIndexOrThrow(_stmt, "driver_phone")
        val _columnIndexOfAutoType: Int = getColumnIndexOrThrow(_stmt, "auto_type")
        val _result: MutableList<TaxiRecord> = mutableListOf()
        // step returns true once for each row and false after the last. An empty result gives an
        // empty list, not null.
        while (_stmt.step()) {
          val _item: TaxiRecord
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpDestination: TaxiDestination
          // Text that no destination constant matches throws IllegalArgumentException. The whole
          // query then fails, not just this row.
          _tmpDestination = __TaxiDestination_stringToEnum(_stmt.getText(_columnIndexOfDestination))
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpStatus: TaxiRecordStatus
          _tmpStatus =
              __TaxiRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // A NULL column value, or text the converter turns into null, reaches error(). That
          // throws IllegalStateException and ends the query.
          val _tmpCreatedAtInstant: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmpCreatedAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAtInstant
          }
          val _tmpDeliveryAt: Instant
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDeliveryAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeliveryAt)
          }
          val _tmpDeliveryAtInstant: Instant? = __instantConverter.stringToInstant(_tmp_3)
          if (_tmpDeliveryAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDeliveryAt = _tmpDeliveryAtInstant
          }
          val _tmpCreatorPhone: String
          _tmpCreatorPhone = _stmt.getText(_columnIndexOfCreatorPhone)
          val _tmpSzNumber: String
          _tmpSzNumber = _stmt.getText(_columnIndexOfSzNumber)
          val _tmpPurpose: String
          _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          val _tmpNonGrouped: Boolean
          val _tmp_4: Int
          // Any nonzero integer counts as true. For example, 1 or 2 read as true and 0 reads as
          // false.
          _tmp_4 = _stmt.getLong(_columnIndexOfNonGrouped).toInt()
          _tmpNonGrouped = _tmp_4 != 0
          val _tmpAuto: String?
          if (_stmt.isNull(_columnIndexOfAuto)) {
            _tmpAuto = null
          } else {
            _tmpAuto = _stmt.getText(_columnIndexOfAuto)
          }
          val _tmpAutoNumber: String?
          if (_stmt.isNull(_columnIndexOfAutoNumber)) {
            _tmpAutoNumber = null
          } else {
            _tmpAutoNumber = _stmt.getText(_columnIndexOfAutoNumber)
          }
          val _tmpDriver: String?
          if (_stmt.isNull(_columnIndexOfDriver)) {
            _tmpDriver = null
          } else {
            _tmpDriver = _stmt.getText(_columnIndexOfDriver)
          }
          val _tmpDriverPhone: String?
          if (_stmt.isNull(_columnIndexOfDriverPhone)) {
            _tmpDriverPhone = null
          } else {
            _tmpDriverPhone = _stmt.getText(_columnIndexOfDriverPhone)
          }
          val _tmpAutoType: String?
          if (_stmt.isNull(_columnIndexOfAutoType)) {
            _tmpAutoType = null
          } else {
            _tmpAutoType = _stmt.getText(_columnIndexOfAutoType)
          }
          _item =
              TaxiRecord(_tmpUuid,_tmpDestination,_tmpNumber,_tmpStatus,_tmpCreatedAt,_tmpDeliveryAt,_tmpCreatorPhone,_tmpSzNumber,_tmpPurpose,_tmpNonGrouped,_tmpAuto,_tmpAutoNumber,_tmpDriver,_tmpDriverPhone,_tmpAutoType)
          _result.add(_item)
        }
        // The list is the value of the lambda. It is returned after the finally block has closed
        // the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row from taxi_draft, after which getDraft returns null.
   */
  public override suspend fun deleteAllPassengers() {
    val _sql: String = "DELETE FROM taxi_draft"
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
   * Runs the default updateRouteItems in one transaction, so its changes for recordUuid commit
   * together or not at all.
   */
  public override suspend fun updateRouteItems(recordUuid: String, routeItems: List<TaxiRouteItem>):
      Unit = performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.updateRouteItems(recordUuid, routeItems)
  }

  /**
   * Reads the taxi_records row whose uuid equals the argument, or returns null when no row
   * matches. The query only selects and changes nothing.
   */
  public override suspend fun deleteDraftById(uuid: String): TaxiRecord? {
    val _sql: String = "SELECT * FROM taxi_records WHERE uuid = ? LIMIT 1"
    // Runs on a read-only connection without a transaction, as every single-shot read here does.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfDeliveryAt: Int = getColumnIndexOrThrow(_stmt, "delivery_at")
        val _columnIndexOfCreatorPhone: Int = getColumnIndexOrThrow(_stmt, "creator_phone")
        val _columnIndexOfSzNumber: Int = getColumnIndexOrThrow(_stmt, "sz")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfNonGrouped: Int = getColumnIndexOrThrow(_stmt, "not_grouped")
        val _columnIndexOfAuto: Int = getColumnIndexOrThrow(_stmt, "auto")
        val _columnIndexOfAutoNumber: Int = getColumnIndexOrThrow(_stmt, "auto_number")
        val _columnIndexOfDriver: Int = getColumnIndexOrThrow(_stmt, "driver")
        val _columnIndexOfDriverPhone: Int = getColumnIndexOrThrow(_stmt, "driver_phone")
        val _columnIndexOfAutoType: Int = getColumnIndexOrThrow(_stmt, "auto_type")
        val _result: TaxiRecord?
        if (_stmt.step()) {
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpDestination: TaxiDestination
          _tmpDestination = __TaxiDestination_stringToEnum(_stmt.getText(_columnIndexOfDestination))
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpStatus: TaxiRecordStatus
          _tmpStatus =
              __TaxiRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtInstant: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmpCreatedAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAtInstant
          }
          val _tmpDeliveryAt: Instant
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDeliveryAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDeliveryAt)
          }
          val _tmpDeliveryAtInstant: Instant? = __instantConverter.stringToInstant(_tmp_1)
          if (_tmpDeliveryAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDeliveryAt = _tmpDeliveryAtInstant
          }
          val _tmpCreatorPhone: String
          _tmpCreatorPhone = _stmt.getText(_columnIndexOfCreatorPhone)
          val _tmpSzNumber: String
          _tmpSzNumber = _stmt.getText(_columnIndexOfSzNumber)
          val _tmpPurpose: String
          _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          val _tmpNonGrouped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNonGrouped).toInt()
          _tmpNonGrouped = _tmp_2 != 0
          val _tmpAuto: String?
          if (_stmt.isNull(_columnIndexOfAuto)) {
            _tmpAuto = null
          } else {
            _tmpAuto = _stmt.getText(_columnIndexOfAuto)
          }
          val _tmpAutoNumber: String?
          if (_stmt.isNull(_columnIndexOfAutoNumber)) {
            _tmpAutoNumber = null
          } else {
            _tmpAutoNumber = _stmt.getText(_columnIndexOfAutoNumber)
          }
          val _tmpDriver: String?
          if (_stmt.isNull(_columnIndexOfDriver)) {
            _tmpDriver = null
          } else {
            _tmpDriver = _stmt.getText(_columnIndexOfDriver)
          }
          val _tmpDriverPhone: String?
          if (_stmt.isNull(_columnIndexOfDriverPhone)) {
            _tmpDriverPhone = null
          } else {
            _tmpDriverPhone = _stmt.getText(_columnIndexOfDriverPhone)
          }
          val _tmpAutoType: String?
          if (_stmt.isNull(_columnIndexOfAutoType)) {
            _tmpAutoType = null
          } else {
            _tmpAutoType = _stmt.getText(_columnIndexOfAutoType)
          }
          _result =
              TaxiRecord(_tmpUuid,_tmpDestination,_tmpNumber,_tmpStatus,_tmpCreatedAt,_tmpDeliveryAt,_tmpCreatorPhone,_tmpSzNumber,_tmpPurpose,_tmpNonGrouped,_tmpAuto,_tmpAutoNumber,_tmpDriver,_tmpDriverPhone,_tmpAutoType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the address-history row whose address text exactly matches the argument. If several
   * rows match, the one with the highest rowid is returned.
   */
  public override suspend fun deleteAddressesByDraft(address: String): TaxiAddress? {
    val _sql: String =
        "SELECT * FROM taxi_addresses_history WHERE address = ? ORDER BY `rowid` DESC LIMIT 1"
    // The comparison is an exact text match, so the same address with different spacing or case
    // finds nothing and yields null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        // kladr is the only nullable column read here. Every other column is read as non-null.
        val _columnIndexOfKladrId: Int = getColumnIndexOrThrow(_stmt, "kladr")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _result: TaxiAddress?
        if (_stmt.step()) {
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon = _stmt.getDouble(_columnIndexOfLon)
          val _tmpKladrId: String?
          if (_stmt.isNull(_columnIndexOfKladrId)) {
            _tmpKladrId = null
          } else {
            _tmpKladrId = _stmt.getText(_columnIndexOfKladrId)
          }
          val _tmpComment: String
          _tmpComment = _stmt.getText(_columnIndexOfComment)
          _result = TaxiAddress(_tmpAddress,_tmpLat,_tmpLon,_tmpKladrId,_tmpComment)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row from taxi_passengers. The table is left empty even when there are no rows to
   * delete.
   */
  public override suspend fun deleteAllAddresses() {
    val _sql: String = "DELETE FROM taxi_passengers"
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
   * Deletes the taxi_records row with the given uuid. If no uuid matches, nothing changes and no
   * error is raised.
   */
  public override suspend fun deleteRouteItemsByDraft(uuid: String) {
    val _sql: String = "DELETE FROM taxi_records WHERE uuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts the given route items into taxi_route_items in one write transaction. Items with id 0
   * get a NULL id through nullif.
   */
  public override suspend fun insertPassengers(routeItems: List<TaxiRouteItem>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTaxiRouteItem.insert(_connection, routeItems)
    }
  }

  /**
   * Runs the default updateAllRouteItems in one transaction, so a failure rolls back all of its
   * route-item writes.
   */
  public override suspend fun updateAllRouteItems(routeItems: List<TaxiRouteItem>): Unit =
      performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.updateAllRouteItems(routeItems)
  }

  /**
   * Inserts or replaces one address-history row. Because of the REPLACE rule, saving an address
   * that clashes on the table's key overwrites the older entry.
   */
  public override suspend fun insertAddress(address: TaxiAddress) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTaxiAddress.insert(_connection, address)
    }
  }

  /**
   * Deletes every taxi_route_items row whose record_uuid matches the argument. Route items tied to
   * other records are kept.
   */
  public override suspend fun deletePassengersByDraft(recordUuid: String) {
    val _sql: String = "DELETE FROM taxi_route_items WHERE record_uuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row from taxi_route_items, whatever record each row belongs to.
   */
  public override suspend fun deleteAllRoutes() {
    val _sql: String = "DELETE FROM taxi_route_items"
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
   * Runs the default updatePassengers in one transaction, so its changes to the passengers tied to
   * recordUuid commit together.
   */
  public override suspend fun updatePassengers(recordUuid: String, passengers: List<TaxiPassenger>):
      Unit = performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.updatePassengers(recordUuid, passengers)
  }

  /**
   * Returns one row of taxi_draft, or null when the table is empty. The query has no ORDER BY, so
   * it does not fix which row comes back when several exist.
   */
  public override suspend fun getDraft(): TaxiDraft? {
    val _sql: String = "SELECT * FROM taxi_draft LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDestination: Int = getColumnIndexOrThrow(_stmt, "destination")
        val _columnIndexOfSzNumber: Int = getColumnIndexOrThrow(_stmt, "sz_number")
        val _columnIndexOfSzName: Int = getColumnIndexOrThrow(_stmt, "sz_name")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfNotGrouped: Int = getColumnIndexOrThrow(_stmt, "non_grouped")
        val _columnIndexOfDatetime: Int = getColumnIndexOrThrow(_stmt, "datetime")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _result: TaxiDraft?
        if (_stmt.step()) {
          val _tmpDestination: TaxiDestination?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDestination)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDestination)
          }
          // A NULL destination stays null. Stored text goes through the enum helper, which throws
          // on an unknown name.
          _tmpDestination = _tmp?.let { __TaxiDestination_stringToEnum(it) }
          val _tmpSzNumber: String?
          if (_stmt.isNull(_columnIndexOfSzNumber)) {
            _tmpSzNumber = null
          } else {
            _tmpSzNumber = _stmt.getText(_columnIndexOfSzNumber)
          }
          val _tmpSzName: String?
          if (_stmt.isNull(_columnIndexOfSzName)) {
            _tmpSzName = null
          } else {
            _tmpSzName = _stmt.getText(_columnIndexOfSzName)
          }
          val _tmpPurpose: String?
          if (_stmt.isNull(_columnIndexOfPurpose)) {
            _tmpPurpose = null
          } else {
            _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          }
          val _tmpNotGrouped: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfNotGrouped)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfNotGrouped).toInt()
          }
          // NULL stays null, 0 becomes false and any other integer becomes true.
          _tmpNotGrouped = _tmp_1?.let { it != 0 }
          val _tmpDatetime: LocalDateTime?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDatetime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDatetime)
          }
          // The converter receives null when the column is NULL. Its result is passed as is, so
          // the draft's datetime may be null.
          _tmpDatetime = __localDateTimeConverter.stringToDateTime(_tmp_2)
          _result =
              TaxiDraft(_tmpDestination,_tmpSzNumber,_tmpSzName,_tmpPurpose,_tmpNotGrouped,_tmpDatetime)
          // uuid is not a constructor argument here. It is set on the built object afterwards,
          // from the stored column.
          _result.uuid = _stmt.getText(_columnIndexOfUuid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts or replaces the single draft row through the draft adapter, inside a write
   * transaction.
   */
  public override suspend fun insertDraft(draft: TaxiDraft) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTaxiDraft.insert(_connection, draft)
    }
  }

  /**
   * Runs the default saveDraft in one transaction, so whatever sequence of writes it performs
   * either commits whole or rolls back.
   */
  public override suspend fun saveDraft(draft: TaxiDraft): Unit =
      performInTransactionSuspending(__db) {
      super@TaxiDao_Impl.saveDraft(draft)
  }

  /**
   * Inserts the given passengers into taxi_passengers through the passenger adapter, in one write
   * transaction. An empty list writes nothing.
   */
  public override suspend fun insertAllAddresses(passengers: List<TaxiPassenger>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfTaxiPassenger.insert(_connection, passengers)
    }
  }

  /**
   * Deletes every taxi_passengers row whose record_uuid matches the argument.
   */
  public override suspend fun deleteRoutesByDraft(recordUuid: String) {
    val _sql: String = "DELETE FROM taxi_passengers WHERE record_uuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the route items tied to recordUuid in ascending position. The query does not fix the
   * order of rows with equal positions.
   */
  public override suspend fun getRouteItemsByDraft(recordUuid: String): List<TaxiRouteItem> {
    val _sql: String = "SELECT * FROM taxi_route_items WHERE record_uuid = ? ORDER BY position"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfRecordUuid: Int = getColumnIndexOrThrow(_stmt, "record_uuid")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _result: MutableList<TaxiRouteItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: TaxiRouteItem
          val _tmpId: Int
          // The id is read as Long and narrowed with toInt, which keeps only the low 32 bits of
          // the value.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon = _stmt.getDouble(_columnIndexOfLon)
          val _tmpPosition: Int
          // Position is narrowed to Int in the same way as the id.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpRecordUuid: String
          _tmpRecordUuid = _stmt.getText(_columnIndexOfRecordUuid)
          val _tmpComment: String
          _tmpComment = _stmt.getText(_columnIndexOfComment)
          _item =
              TaxiRouteItem(_tmpId,_tmpAddress,_tmpLat,_tmpLon,_tmpPosition,_tmpRecordUuid,_tmpComment)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the passengers tied to recordUuid in ascending position. An unknown uuid gives an
   * empty list.
   */
  public override suspend fun getPassengersByDraft(recordUuid: String): List<TaxiPassenger> {
    val _sql: String = "SELECT * FROM taxi_passengers WHERE record_uuid = ? ORDER BY position"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfRecordUuid: Int = getColumnIndexOrThrow(_stmt, "record_uuid")
        val _result: MutableList<TaxiPassenger> = mutableListOf()
        while (_stmt.step()) {
          val _item: TaxiPassenger
          val _tmpId: Int
          // toInt narrows the stored Long id to the Int field the passenger model uses.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpRecordUuid: String
          _tmpRecordUuid = _stmt.getText(_columnIndexOfRecordUuid)
          _item =
              TaxiPassenger(_tmpId,_tmpUuid,_tmpName,_tmpPhone,_tmpPosition,_tmpRecordUuid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to ten address-history rows, highest rowid first. With fewer rows stored, all of
   * them are returned.
   */
  public override suspend fun getAllDrafts(): List<TaxiAddress> {
    val _sql: String = "SELECT * FROM taxi_addresses_history ORDER BY `rowid` DESC LIMIT 10"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLon: Int = getColumnIndexOrThrow(_stmt, "lon")
        val _columnIndexOfKladrId: Int = getColumnIndexOrThrow(_stmt, "kladr")
        val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
        val _result: MutableList<TaxiAddress> = mutableListOf()
        while (_stmt.step()) {
          val _item: TaxiAddress
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLon: Double
          _tmpLon = _stmt.getDouble(_columnIndexOfLon)
          val _tmpKladrId: String?
          if (_stmt.isNull(_columnIndexOfKladrId)) {
            _tmpKladrId = null
          } else {
            _tmpKladrId = _stmt.getText(_columnIndexOfKladrId)
          }
          val _tmpComment: String
          _tmpComment = _stmt.getText(_columnIndexOfComment)
          _item = TaxiAddress(_tmpAddress,_tmpLat,_tmpLon,_tmpKladrId,_tmpComment)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when has no else branch, so adding a TaxiDestination constant fails to compile until it is
   * mapped here.
   */
  private fun __TaxiDestination_enumToString(_value: TaxiDestination): String = when (_value) {
    TaxiDestination.WORK -> "WORK"
    TaxiDestination.OTHER -> "OTHER"
  }

  /**
   * Matching is exact and case-sensitive: "WORK" maps to WORK, while "work" throws
   * IllegalArgumentException.
   */
  private fun __TaxiDestination_stringToEnum(_value: String): TaxiDestination = when (_value) {
    "WORK" -> TaxiDestination.WORK
    "OTHER" -> TaxiDestination.OTHER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The status is stored by constant name. The when is exhaustive, so a new status must be added
   * here and in the reverse mapping.
   */
  private fun __TaxiRecordStatus_enumToString(_value: TaxiRecordStatus): String = when (_value) {
    TaxiRecordStatus.CREATED -> "CREATED"
    TaxiRecordStatus.CONFIRMED -> "CONFIRMED"
    TaxiRecordStatus.COMPLETED -> "COMPLETED"
    TaxiRecordStatus.REJECTED -> "REJECTED"
    TaxiRecordStatus.CANCELED -> "CANCELED"
    TaxiRecordStatus.UNKNOWN -> "UNKNOWN"
  }

  /**
   * This must mirror the mapping above. Any stored text outside the six names throws, and the read
   * that hit it fails.
   */
  private fun __TaxiRecordStatus_stringToEnum(_value: String): TaxiRecordStatus = when (_value) {
    "CREATED" -> TaxiRecordStatus.CREATED
    "CONFIRMED" -> TaxiRecordStatus.CONFIRMED
    "COMPLETED" -> TaxiRecordStatus.COMPLETED
    "REJECTED" -> TaxiRecordStatus.REJECTED
    "CANCELED" -> TaxiRecordStatus.CANCELED
    "UNKNOWN" -> TaxiRecordStatus.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list. Both converters this class uses are created as fields above, so none
     * has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
