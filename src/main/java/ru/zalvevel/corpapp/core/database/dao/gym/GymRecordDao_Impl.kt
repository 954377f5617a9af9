/*
 * Runs the GymRecordDao queries against the database, converting between GymRecord and its
 * columns. Dates and interval lists pass through LocalDateConverter and StringListConverter in
 * both directions, and the boolean flag is stored as 1 or 0. observeBetween and findById read
 * through RxRoom and rebuild records column by column. insertAll, the two deletes and replaceAll
 * block the calling thread inside a writing transaction. The records built here never have gym
 * set.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GymRecordDao_Impl(
  __db: RoomDatabase,
) : GymRecordDao() {
  private val __db: RoomDatabase

  /**
   * One converter instance of each kind is shared by the insert adapter and every query in this
   * class.
   */
  private val localDateConverter: LocalDateConverter = LocalDateConverter()

  private val stringListConverter: StringListConverter = StringListConverter()

  private val __insertAdapterOfGymRecord: EntityInsertAdapter<GymRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfGymRecord = object : EntityInsertAdapter<GymRecord>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `gym_records` (`id`,`gym_id`,`date`,`is_notification`,`intervals`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GymRecord) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.gymId)
        // A null from the converter is stored as SQL NULL, and reading such a row back later fails
        // in the date check of the queries below.
        val _tmp: String? = localDateConverter.dateToString(entity.date)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp_1: Int = if (entity.isNotification) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: String? = stringListConverter.listToString(entity.intervals)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
      }
    }
  }

  public override fun observeBetween(start: LocalDate, end: LocalDate): Flowable<List<GymRecord>> {
    val _sql: String = "SELECT * FROM gym_records WHERE date BETWEEN ? AND ?"
    // Watching gym_records makes the Flowable emit a new list after any write to that table, even
    // one that touches only rows outside the date range.
    return RxRoom.createFlowable(__db, false, arrayOf("gym_records")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The bounds go through the same converter as the stored column, so BETWEEN compares
        // values of the same text form. A null bound is bound as NULL, which makes BETWEEN match
        // no row.
        val _tmp: String? = localDateConverter.dateToString(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = localDateConverter.dateToString(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGymId: Int = getColumnIndexOrThrow(_stmt, "gym_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIsNotification: Int = getColumnIndexOrThrow(_stmt, "is_notification")
        // Column indices are resolved once before the loop, and a missing column throws.
        val _columnIndexOfIntervals: Int = getColumnIndexOrThrow(_stmt, "intervals")
        val _result: MutableList<GymRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: GymRecord
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGymId: Long
          _tmpGymId = _stmt.getLong(_columnIndexOfGymId)
          val _tmpDate: LocalDate
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDate)
          }
          // A NULL date cell, or text the converter turns into null, stops the whole query with
          // IllegalStateException instead of building a record without a date.
          val _tmp_3: LocalDate? = localDateConverter.stringToDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_3
          }
          val _tmpIsNotification: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsNotification).toInt()
          // Any nonzero value counts as true, so a stored 2 also reads as true; only 0 reads as
          // false.
          _tmpIsNotification = _tmp_4 != 0
          val _tmpIntervals: List<String>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfIntervals)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfIntervals)
          }
          // The interval list is required like the date: a null result from the converter fails
          // the whole query.
          val _tmp_6: List<String>? = stringListConverter.stringToList(_tmp_5)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpIntervals = _tmp_6
          }
          _item =
              GymRecord(_tmpId,_tmpGymId,_tmpDate,_tmpIsNotification,_tmpIntervals)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findById(recordId: String): Single<GymRecord> {
    val _sql: String = "SELECT * FROM gym_records WHERE id = ?"
    // The query runs read-only and reads only the first matching row; with no match the lambda
    // yields null instead of a record.
    return RxRoom.createSingle(__db, true,
        false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, recordId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGymId: Int = getColumnIndexOrThrow(_stmt, "gym_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIsNotification: Int = getColumnIndexOrThrow(_stmt, "is_notification")
        val _columnIndexOfIntervals: Int = getColumnIndexOrThrow(_stmt, "intervals")
        val _result: GymRecord?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGymId: Long
          _tmpGymId = _stmt.getLong(_columnIndexOfGymId)
          val _tmpDate: LocalDate
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfDate)
          }
          val _tmp_2: LocalDate? = localDateConverter.stringToDate(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
          } else {
            _tmpDate = _tmp_2
          }
          val _tmpIsNotification: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsNotification).toInt()
          _tmpIsNotification = _tmp_3 != 0
          val _tmpIntervals: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfIntervals)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfIntervals)
          }
          val _tmp_5: List<String>? = stringListConverter.stringToList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpIntervals = _tmp_5
          }
          _result = GymRecord(_tmpId,_tmpGymId,_tmpDate,_tmpIsNotification,_tmpIntervals)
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
   * OR REPLACE in the adapter means a record with an existing id overwrites that row instead of
   * failing.
   */
  public override fun insertAll(records: List<GymRecord>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGymRecord.insert(_connection, records)
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM gym_records"
    // One step() runs the DELETE, and use closes the statement even if it throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun deleteById(recordId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM gym_records WHERE id = ?"
    // An id with no row deletes nothing and raises no error.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, recordId)
      _stmt.step()
    }
  }

  // Delete and insert run inside one transaction.
  public override fun replaceAll(records: List<GymRecord>): Unit = performBlocking(__db, false, true) {
    // Calling through super runs the DAO body, deleteAll then insertAll, inside this transaction,
    // while calling replaceAll without super would recurse into this override. If insertAll
    // throws, the delete is not committed and the old rows stay.
    super@GymRecordDao_Impl.replaceAll(records)
  }

  public companion object {
    /**
     * Returns a List<Nothing>, which fits any List<T> since List is covariant.
     */
    public fun empty(): List<Nothing> = emptyList()
  }
}
