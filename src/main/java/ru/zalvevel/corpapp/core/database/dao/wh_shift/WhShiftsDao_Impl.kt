/*
 * Implements WhShiftsDao by preparing SQLite statements on the connections Room hands to each
 * block. Writes go through one insert adapter that binds a CalsaZoRecord into an INSERT OR
 * REPLACE. Each read binds its dates as text through LocalDateConverter and maps rows back through
 * the same steps: column lookup by name, converter calls, and enum decoding. Enums are stored as
 * their exact constant names, and any other text fails on read. updateAllRecords wraps the
 * interface's delete-then-insert body in a transaction, and observeBetween returns a Flow that
 * runs its query again whenever wh_shifts_records changes.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_shift

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-call-site", "ktlint:standard:wrapping")
public class WhShiftsDao_Impl(
  __db: RoomDatabase,
) : WhShiftsDao {
  /**
   * Database handle that every method passes to Room's helpers; it is assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Used both to bind query arguments and to read rows back, so date arguments are compared
   * against text in the same format the rows were written with.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Built once in init and reused by every insertAll call.
   */
  private val __insertAdapterOfCalsaZoRecord: EntityInsertAdapter<CalsaZoRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfCalsaZoRecord = object : EntityInsertAdapter<CalsaZoRecord>() {
      // The column order here fixes bind indexes 1 to 5 in bind below, and OR REPLACE matches the
      // interface's REPLACE conflict strategy.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `wh_shifts_records` (`id`,`date`,`type`,`status`,`created_at`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CalsaZoRecord) {
        statement.bindLong(1, entity.id)
        // If the converter returns null, SQL NULL is stored; every read later fails on such a row
        // because it requires a non-null date.
        val _tmpDate: String? = __localDateConverter.dateToString(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDate)
        }
        // The constant names are stored as text, and they must round-trip through decodeType and
        // decodeStatus.
        statement.bindText(3, encodeType(entity.type))
        statement.bindText(4, encodeStatus(entity.status))
        val _tmpCreatedAt: String? = __instantConverter.instantToString(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCreatedAt)
        }
      }
    }
  }

  /**
   * Runs the interface's default body inside performInTransactionSuspending, so its deleteAll and
   * insertAll commit or roll back together.
   */
  public override suspend fun updateAllRecords(records: List<CalsaZoRecord>): Unit = performInTransactionSuspending(__db, {
    super@WhShiftsDao_Impl.updateAllRecords(records)
  })

  /**
   * The flags request a writable connection inside a transaction, so a list of records is inserted
   * completely or not at all.
   */
  public override suspend fun insertAll(records: List<CalsaZoRecord>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCalsaZoRecord.insert(_connection, records)
  }

  /**
   * Deletes every row; the single step call executes the statement.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wh_shifts_records"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs on a read-only connection without a transaction. fromDate and toDate fill the two
   * placeholders in that order.
   */
  public override suspend fun getRecordsBetween(fromDate: LocalDate, toDate: LocalDate): List<CalsaZoRecord> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM wh_shifts_records WHERE date BETWEEN ? AND ? AND status != 'REJECTED'"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmpFromDate: String? = __localDateConverter.dateToString(fromDate)
      if (_tmpFromDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpFromDate)
      }
      _argIndex = 2
      val _tmpToDate: String? = __localDateConverter.dateToString(toDate)
      if (_tmpToDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpToDate)
      }
      // Columns are looked up by name once, before the loop, so their position in the SELECT *
      // result does not matter.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
      val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
      val _result: MutableList<CalsaZoRecord> = mutableListOf()
      // Each step advances one row. A range with no matching rows returns an empty list, not an
      // error.
      while (_stmt.step()) {
        val _item: CalsaZoRecord
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpDate: String?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _stmt.getText(_columnIndexOfDate)
        }
        // A NULL or unconvertible date aborts the whole query instead of skipping the row.
        val _tmpDate_1: LocalDate? = __localDateConverter.stringToDate(_tmpDate)
        if (_tmpDate_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        }
        val _tmpType: CalsaZoType
        // Text that is not DAY or NIGHT makes decodeType throw IllegalArgumentException, which
        // ends the read.
        _tmpType = decodeType(_stmt.getText(_columnIndexOfType))
        val _tmpStatus: CalsaZoRecordStatus
        _tmpStatus = decodeStatus(_stmt.getText(_columnIndexOfStatus))
        val _tmpCreatedAt: Instant?
        val _tmpCreatedAt_1: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt_1 = null
        } else {
          _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        // A created_at value that converts to null aborts the read in the same way as a missing
        // date.
        val _tmpCreatedAt_2: Instant? = __instantConverter.stringToInstant(_tmpCreatedAt_1)
        if (_tmpCreatedAt_2 == null) {
          error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmpCreatedAt_2
        }
        _item = CalsaZoRecord(_tmpId,_tmpDate_1,_tmpType,_tmpStatus,_tmpCreatedAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Deleting an id that matches no row changes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM wh_shifts_records WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Unlike getRecordsBetween, REJECTED rows are included. Each collector receives the current list
   * and then a fresh list after every change to wh_shifts_records.
   */
  public override fun observeBetween(
    fromDate: LocalDate,
    toDate: LocalDate,
  ): Flow<List<CalsaZoRecord>> {
    // The SQL text is built once, but binding and row mapping run again on every re-query.
    val _sql: String = "SELECT * FROM wh_shifts_records WHERE date BETWEEN ? AND ?"
    // Only the table named in this array triggers a re-query.
    return createFlow(__db, false, arrayOf("wh_shifts_records")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmpFromDate: String? = __localDateConverter.dateToString(fromDate)
        if (_tmpFromDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromDate)
        }
        _argIndex = 2
        val _tmpToDate: String? = __localDateConverter.dateToString(toDate)
        if (_tmpToDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpToDate)
        }
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
        val _result: MutableList<CalsaZoRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: CalsaZoRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpDate_1: LocalDate? = __localDateConverter.stringToDate(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          }
          val _tmpType: CalsaZoType
          _tmpType = decodeType(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: CalsaZoRecordStatus
          _tmpStatus = decodeStatus(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant?
          val _tmpCreatedAt_1: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt_1 = null
          } else {
            _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt_2: Instant? = __instantConverter.stringToInstant(_tmpCreatedAt_1)
          if (_tmpCreatedAt_2 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAt_2
          }
          _item =
              CalsaZoRecord(_tmpId,_tmpDate_1,_tmpType,_tmpStatus,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Runs on a read-only connection. When no row has the id, error throws IllegalStateException, so
   * callers that may miss must catch it or check first.
   */
  public override suspend fun getById(id: Long): CalsaZoRecord = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM wh_shifts_records WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfDate: Int = getColumnIndex(_stmt, "date")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
      val _columnIndexOfCreatedAt: Int = getColumnIndex(_stmt, "created_at")
      val _result: CalsaZoRecord
      // Only the first row is read; because id is the primary key, at most one row can match.
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpDate: String?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _stmt.getText(_columnIndexOfDate)
        }
        val _tmpDate_1: LocalDate? = __localDateConverter.stringToDate(_tmpDate)
        if (_tmpDate_1 == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        }
        val _tmpType: CalsaZoType
        _tmpType = decodeType(_stmt.getText(_columnIndexOfType))
        val _tmpStatus: CalsaZoRecordStatus
        _tmpStatus = decodeStatus(_stmt.getText(_columnIndexOfStatus))
        val _tmpCreatedAt: Instant?
        val _tmpCreatedAt_1: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt_1 = null
        } else {
          _tmpCreatedAt_1 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmpCreatedAt_2: Instant? = __instantConverter.stringToInstant(_tmpCreatedAt_1)
        if (_tmpCreatedAt_2 == null) {
          error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmpCreatedAt_2
        }
        _result = CalsaZoRecord(_tmpId,_tmpDate_1,_tmpType,_tmpStatus,_tmpCreatedAt)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord>.")
      }
      _result
    }
  }

  /**
   * The when has no else branch, so adding a status constant stops compilation until it is mapped
   * here.
   */
  private fun encodeStatus(status: CalsaZoRecordStatus): String {
    val _converted: String
    _converted = when (status) {
      CalsaZoRecordStatus.CREATED -> "CREATED"
      CalsaZoRecordStatus.CONFIRMED -> "CONFIRMED"
      CalsaZoRecordStatus.PENDING -> "PENDING"
      CalsaZoRecordStatus.REJECTED -> "REJECTED"
    }
    return _converted
  }

  /**
   * Matching is exact and case-sensitive: "created" throws, while "CREATED" maps to CREATED.
   */
  private fun decodeStatus(status: String): CalsaZoRecordStatus {
    val _converted: CalsaZoRecordStatus
    _converted = when (status) {
      "CREATED" -> CalsaZoRecordStatus.CREATED
      "CONFIRMED" -> CalsaZoRecordStatus.CONFIRMED
      "PENDING" -> CalsaZoRecordStatus.PENDING
      "REJECTED" -> CalsaZoRecordStatus.REJECTED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + status)
    }
    return _converted
  }

  /**
   * Like encodeStatus, this exhaustive when forces any new CalsaZoType constant to be given a
   * stored name.
   */
  private fun encodeType(type: CalsaZoType): String {
    val _converted: String
    _converted = when (type) {
      CalsaZoType.DAY -> "DAY"
      CalsaZoType.NIGHT -> "NIGHT"
    }
    return _converted
  }

  /**
   * Any text other than DAY or NIGHT throws, including lowercase forms and an empty value.
   */
  private fun decodeType(type: String): CalsaZoType {
    val _converted: CalsaZoType
    _converted = when (type) {
      "DAY" -> CalsaZoType.DAY
      "NIGHT" -> CalsaZoType.NIGHT
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + type)
    }
    return _converted
  }

  /**
   * Reports that no converters need to be supplied to the database, since both converters are
   * created directly as fields above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
