/*
 * Implements FoodRecordDao over the food_records table. Every read and write maps rows through the
 * same converter instances: status and type as integer ordinals, date as LocalDateConverter text.
 * Writes block in a write transaction. findById returns a Single that runs its query on
 * subscription. observeRange returns a Flowable that runs the query again whenever the table
 * changes. getRecordsFrom blocks and returns a plain list. Reads turn each column into a
 * FoodRecord in the same way; review and items are never filled.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.LocalDateTimeConverter
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

@Suppress("ktlint:standard:no-wildcard-imports")
public class FoodRecordDao_Impl(
    db: RoomDatabase,
) : FoodRecordDao() {
  private val __db: RoomDatabase

  private val __statusConverter: FoodRecordStatusConverter = FoodRecordStatusConverter()

  private val __typeConverter: FoodRecordTypeConverter = FoodRecordTypeConverter()

  private val __dateConverter: LocalDateConverter = LocalDateConverter()

  private val __dateTimeConverter: LocalDateTimeConverter = LocalDateTimeConverter()

  /**
   * Holds the insert statement text and binding, built once in init and shared by all insertAll
   * calls.
   */
  private val __insertAdapter: EntityInsertAdapter<FoodRecord>
  init {
    this.__db = db
    this.__insertAdapter = object : EntityInsertAdapter<FoodRecord>() {
      // Unlike the menu table, the id is bound unchanged, so an id of 0 is stored as 0 and
      // replaces any row that already has id 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `food_records` (`id`,`status`,`type`,`date`,`building_id`,`building_name`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodRecord) {
        statement.bindLong(1, entity.id)
        val _tmp: Int = __statusConverter.toInt(entity.status)
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = __typeConverter.toOrdinal(entity.type)
        statement.bindLong(3, _tmp_1.toLong())
        // When the converter yields null the column gets NULL. Reads then throw for that row,
        // because the date field cannot be null.
        val _tmp_2: String? = __dateConverter.dateToString(entity.date)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
        statement.bindText(5, entity.buildingId)
        statement.bindText(6, entity.buildingName)
      }
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM food_records"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun deleteById(id: Long) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM food_records WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      }
    }
  }

  /**
   * Binds and runs the insert statement once per record in the list, all in one transaction. An
   * empty list writes nothing.
   */
  public override fun insertAll(records: List<FoodRecord>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, records)
  }

  /**
   * Runs the base replaceAll inside this transaction. The nested deleteAll and insertAll calls
   * join it instead of committing separately.
   */
  public override fun replaceAll(records: List<FoodRecord>): Unit = performBlocking(__db, false, true) { connection ->
    super@FoodRecordDao_Impl.replaceAll(records)
  }

  public override fun observeRange(start: LocalDate, end: LocalDate): Flowable<List<FoodRecord>> {
    val _sql: String = "SELECT * FROM food_records WHERE date BETWEEN ? AND ?"
    // Watching food_records makes the Flowable emit a fresh list after every change to that table,
    // even when the change falls outside start..end.
    return RxRoom.createFlowable(__db, false, arrayOf("food_records")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: String? = __dateConverter.dateToString(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // BETWEEN is inclusive at both ends, so records dated exactly start or exactly end are
        // included.
        _argIndex = 2
        val _tmp_1: String? = __dateConverter.dateToString(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "building_id")
        val _columnIndexOfBuildingName: Int = getColumnIndexOrThrow(_stmt, "building_name")
        val _result: MutableList<FoodRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStatus: FoodRecordStatus
          val _tmp_2: Int
          // Integers come back as Long and are narrowed to Int. A number that is not a valid
          // ordinal makes fromInt throw, ending the stream with an error.
          _tmp_2 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __statusConverter.fromInt(_tmp_2)
          val _tmpType: FoodRecordType
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __typeConverter.fromOrdinal(_tmp_3)
          val _tmpDate: LocalDate
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_5: LocalDate? = __dateConverter.stringToDate(_tmp_4)
          if (_tmp_5 == null) {
            // A NULL or unparseable date stops the query with IllegalStateException, not by
            // skipping the row.
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_5
          }
          val _tmpBuildingId: String
          _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
          val _tmpBuildingName: String
          _tmpBuildingName = _stmt.getText(_columnIndexOfBuildingName)
          _item = FoodRecord(_tmpId,_tmpStatus,_tmpType,_tmpDate,_tmpBuildingId,_tmpBuildingName)
          _result.add(_item)
        }
        // An empty range yields an empty list, not an error.
        _result as List<FoodRecord>
      }
    }
  }

  public override fun findById(id: Long): Single<FoodRecord> {
    val _sql: String = "SELECT * FROM food_records WHERE id = ?"
    // Read-only and outside a transaction. Nothing runs until the Single is subscribed.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "building_id")
        val _columnIndexOfBuildingName: Int = getColumnIndexOrThrow(_stmt, "building_name")
        val _result: FoodRecord?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStatus: FoodRecordStatus
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __statusConverter.fromInt(_tmp)
          val _tmpType: FoodRecordType
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __typeConverter.fromOrdinal(_tmp_1)
          val _tmpDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_3: LocalDate? = __dateConverter.stringToDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_3
          }
          val _tmpBuildingId: String
          _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
          val _tmpBuildingName: String
          _tmpBuildingName = _stmt.getText(_columnIndexOfBuildingName)
          _result = FoodRecord(_tmpId,_tmpStatus,_tmpType,_tmpDate,_tmpBuildingId,_tmpBuildingName)
        } else {
          // When no row has the id, the Single signals an error instead of emitting a value.
          _result = null
        }
        _result
      }
    }
  }

  public override fun getRecordsFrom(fromDate: LocalDateTime): List<FoodRecord> {
    val _sql: String = "SELECT * FROM food_records WHERE date >= ? AND status < 2"
    // Read-only and blocking: the query runs on the calling thread before the method returns.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // fromDate is bound as LocalDateConverter text of its date and compared as text against the
        // stored date values.
        val _tmp: String? = __dateConverter.dateToString(fromDate.toLocalDate())
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "building_id")
        val _columnIndexOfBuildingName: Int = getColumnIndexOrThrow(_stmt, "building_name")
        val _result: MutableList<FoodRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: FoodRecord
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStatus: FoodRecordStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __statusConverter.fromInt(_tmp_1)
          val _tmpType: FoodRecordType
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfType).toInt()
          _tmpType = __typeConverter.fromOrdinal(_tmp_2)
          val _tmpDate: LocalDate
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_4: LocalDate? = __dateConverter.stringToDate(_tmp_3)
          if (_tmp_4 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_4
          }
          val _tmpBuildingId: String
          _tmpBuildingId = _stmt.getText(_columnIndexOfBuildingId)
          val _tmpBuildingName: String
          _tmpBuildingName = _stmt.getText(_columnIndexOfBuildingName)
          _item = FoodRecord(_tmpId,_tmpStatus,_tmpType,_tmpDate,_tmpBuildingId,_tmpBuildingName)
          _result.add(_item)
        }
        // The list keeps the order in which SQLite returns the rows, since the query has no ORDER
        // BY.
        _result as List<FoodRecord>
      }
    }
  }

  public companion object {
    public fun empty(): List<FoodRecord> = emptyList()
  }
}
