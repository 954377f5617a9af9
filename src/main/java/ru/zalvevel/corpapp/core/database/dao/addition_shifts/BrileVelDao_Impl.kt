/*
 * Implements the record DAO on Room's SQLite driver API: each method runs its work in
 * performSuspending, a transaction, or a Flow from createFlow, prepares one statement, binds
 * arguments by 1-based position, steps it and closes it in a finally block. Writes share one
 * insert adapter built in init; reads find column indexes by name and turn each row into a
 * BrileVelRecord. LocalDate and Instant travel as text through the two converter fields, and the
 * enums as their constant names through private when-mappings, so stored text, those mappings and
 * the REJECTED filter literal must stay in step.
 */
package ru.zalvevel.corpapp.core.database.dao.addition_shifts

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus

/**
 * Backs BrileVelDao with hand-bound SQLite statements; dates and instants are stored as text
 * through the two converters.
 */
@Suppress("UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
internal class BrileVelDao_Impl(
  __db: RoomDatabase,
) : BrileVelDao {
  /**
   * The database whose connections every method borrows; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertRecords call; its SQL uses INSERT OR REPLACE,
   * matching the interface's REPLACE conflict strategy.
   */
  private val __insertAdapterOfBrileVelRecord: EntityInsertAdapter<BrileVelRecord>

  /**
   * One converter instance per DAO, used both when binding and when reading rows, so written and
   * parsed date text share one format.
   */
  private val __dateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Used for created_at in both directions, so stored text always comes from InstantConverter's
   * fixed-width format.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfBrileVelRecord = object : EntityInsertAdapter<BrileVelRecord>() {
      // The column list fixes which placeholder each bind call fills: 1 id, 2 date, 3 type, 4
      // status, 5 created_at.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `addition_shifts_records` (`id`,`date`,`type`,`status`,`created_at`) VALUES (?,?,?,?,?)"

      // Bind indexes must follow the INSERT column list; swapping either side silently writes
      // values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: BrileVelRecord) {
        // An existing row with the same id is removed and replaced by this one.
        statement.bindLong(1, entity.id)
        // The converter returns null only for a null date, which the non-null entity field rules
        // out, so the bindNull branch only covers the converter's nullable return type.
        val _tmpDate: String? = __dateConverter.dateToString(entity.date)
        if (_tmpDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDate)
        }
        // Enums are written as their constant names through the private mappings below, which
        // reads must decode the same way.
        statement.bindText(3, __AdditionShiftType_enumToString(entity.type))
        statement.bindText(4, __BrileVelRecordStatus_enumToString(entity.status))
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
   * Runs the interface's default body, deleteAllRecords then insertRecords, inside one suspending
   * transaction, so an exception from the insert rolls back the delete.
   */
  public override suspend fun updateAllRecords(records: List<BrileVelRecord>): Unit = performInTransactionSuspending(__db) {
      super@BrileVelDao_Impl.updateAllRecords(records)
  }

  /**
   * A write inside a transaction; the adapter runs its statement once per record in list order, so
   * an empty list changes nothing and, for a repeated id, the later record wins.
   */
  public override suspend fun insertRecords(records: List<BrileVelRecord>): Unit = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfBrileVelRecord.insert(_connection, records)
  }

  /**
   * Removes every row; a single step runs the DELETE, whose boolean result is ignored because a
   * DELETE yields no rows.
   */
  public override suspend fun deleteAllRecords(): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM addition_shifts_records"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
  }

  /**
   * Read-only and outside a transaction. Dates compare as stored yyyy-MM-dd text, which matches
   * date order for four-digit years; if fromDate is after toDate, BETWEEN matches nothing and the
   * list is empty.
   */
  public override suspend fun getRecordsBetween(fromDate: LocalDate, toDate: LocalDate):
      List<BrileVelRecord> = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM addition_shifts_records WHERE date BETWEEN ? AND ? AND status != 'REJECTED'"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based: index 1 takes the lower bound, index 2 the upper.
        var _argIndex: Int = 1
        val _tmpFromDate: String? = __dateConverter.dateToString(fromDate)
        if (_tmpFromDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromDate)
        }
        _argIndex = 2
        val _tmpToDate: String? = __dateConverter.dateToString(toDate)
        if (_tmpToDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpToDate)
        }
        // Positions are looked up by name because SELECT * fixes no column order; a missing column
        // throws here instead of reading the wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        // Starts empty, so a range with no matching rows returns an empty list, not null.
        val _result: MutableList<BrileVelRecord> = mutableListOf()
        // Each step moves to the next result row and returns false after the last one.
        while (_stmt.step()) {
          val _item: BrileVelRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDate)
          }
          // A NULL date column converts to null and is rejected below, as the entity's date cannot
          // be null; malformed text makes LocalDate.parse throw instead.
          val _tmp_1: LocalDate? = __dateConverter.stringToDate(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpType: AdditionShiftType
          // Read without a null check; text the mapping does not know throws
          // IllegalArgumentException and aborts the whole query.
          _tmpType = __AdditionShiftType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: BrileVelRecordStatus
          _tmpStatus = __BrileVelRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // Same null rule as the date: created_at must hold text that Instant.parse accepts, or
          // the read fails.
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          // Arguments are positional and must follow the BrileVelRecord constructor order.
          _item = BrileVelRecord(_tmpId,_tmpDate,_tmpType,_tmpStatus,_tmpCreatedAt)
          _result.add(_item)
        }
        // The list is the block's value, which performSuspending returns once the finally block
        // has closed the statement.
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Removes the row with this id if there is one; an unknown id changes nothing and raises no
   * error.
   */
  public override suspend fun deleteRecordById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM addition_shifts_records WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Runs the DELETE once; it yields no rows, so the result of step is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  /**
   * Unlike getRecordsBetween, this query keeps REJECTED rows, so counts from the two can differ
   * for the same range.
   */
  public override fun observeRecordsBetween(fromDate: LocalDate, toDate: LocalDate):
      Flow<List<BrileVelRecord>> {
    // Built once per call and reused each time the flow re-runs its block.
    val _sql: String = "SELECT * FROM addition_shifts_records WHERE date BETWEEN ? AND ?"
    // createFlow runs the block when collected and again whenever Room sees
    // addition_shifts_records change, so each emission is a fresh full list; the false argument
    // runs it outside a transaction.
    return createFlow(__db, false, arrayOf("addition_shifts_records")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding and row mapping repeat getRecordsBetween line for line; a change to the entity's
        // columns must be made in all three readers.
        var _argIndex: Int = 1
        val _tmpFromDate: String? = __dateConverter.dateToString(fromDate)
        if (_tmpFromDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpFromDate)
        }
        _argIndex = 2
        val _tmpToDate: String? = __dateConverter.dateToString(toDate)
        if (_tmpToDate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpToDate)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<BrileVelRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: BrileVelRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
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
          val _tmpType: AdditionShiftType
          _tmpType = __AdditionShiftType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: BrileVelRecordStatus
          _tmpStatus = __BrileVelRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          _item = BrileVelRecord(_tmpId,_tmpDate,_tmpType,_tmpStatus,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row has this id; the primary key allows at most one match, and LIMIT 1
   * stops after it.
   */
  public override suspend fun getRecordById(id: Long): BrileVelRecord? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM addition_shifts_records WHERE id = ? LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Indexes are resolved before stepping, so a missing column throws even when no row
        // matches.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: BrileVelRecord?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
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
          val _tmpType: AdditionShiftType
          _tmpType = __AdditionShiftType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpStatus: BrileVelRecordStatus
          _tmpStatus = __BrileVelRecordStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCreatedAt: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_3
          }
          // Only one step is taken, so at most the first matching row is read.
          _result = BrileVelRecord(_tmpId,_tmpDate,_tmpType,_tmpStatus,_tmpCreatedAt)
        } else {
          // step returned false, meaning no row has this id, so the caller gets null rather than
          // an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * An exhaustive when over the enum: a new constant fails to compile here until it gets a name,
   * which must also be added to the reverse mapping below.
   */
  private fun __AdditionShiftType_enumToString(_value: AdditionShiftType): String = when (_value) {
    AdditionShiftType.DAY -> "DAY"
    AdditionShiftType.NIGHT -> "NIGHT"
  }

  /**
   * The REJECTED text produced here must equal the literal in getRecordsBetween's filter, or
   * rejected rows would no longer be excluded.
   */
  private fun __BrileVelRecordStatus_enumToString(_value: BrileVelRecordStatus): String
      = when (_value) {
    BrileVelRecordStatus.PENDING -> "PENDING"
    BrileVelRecordStatus.REJECTED -> "REJECTED"
    BrileVelRecordStatus.CREATED -> "CREATED"
    BrileVelRecordStatus.CONFIRMED -> "CONFIRMED"
  }

  /**
   * Reverse of the mapping above, used on every read; any other text, including lower-case names,
   * throws IllegalArgumentException.
   */
  private fun __AdditionShiftType_stringToEnum(_value: String): AdditionShiftType = when (_value) {
    "DAY" -> AdditionShiftType.DAY
    "NIGHT" -> AdditionShiftType.NIGHT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Accepts exactly the four names written by the status mapping above; anything else throws and
   * fails the read that hit it.
   */
  private fun __BrileVelRecordStatus_stringToEnum(_value: String):
      BrileVelRecordStatus = when (_value) {
    "PENDING" -> BrileVelRecordStatus.PENDING
    "REJECTED" -> BrileVelRecordStatus.REJECTED
    "CREATED" -> BrileVelRecordStatus.CREATED
    "CONFIRMED" -> BrileVelRecordStatus.CONFIRMED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The converters are created directly as fields of this class, so the list of required
     * converter classes is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
