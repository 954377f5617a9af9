/*
 * Implements ElectionDao over a RoomDatabase. Writes run through performBlocking on a writable
 * connection inside a transaction, and reads are wrapped as RxJava Single or Flowable by RxRoom.
 * Each read prepares a statement, binds its arguments, finds column indexes by name, maps each row
 * into an ElectionRecord, and closes the statement in finally. Dates are stored as strings
 * produced by one shared InstantConverter, which is used both when binding values and when reading
 * election_date back. replaceAll calls the abstract class's body, so its deleteAll and insert
 * calls run inside the transaction opened here.
 */
package ru.zalvevel.corpapp.core.database.dao.election

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.Instant
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.InstantConverter

@Suppress("UNCHECKED_CAST")
public class ElectionDao_Impl(
  __db: RoomDatabase,
) : ElectionDao() {
  /**
   * Set once in init from the constructor argument; every statement here runs against this
   * database.
   */
  private val db: RoomDatabase

  /**
   * Created directly in this class and shared by the insert adapter and all three reads, so stored
   * dates and query bounds use the same text form.
   */
  private val __converter: InstantConverter = InstantConverter()

  init {
    this.db = __db
  }

  /**
   * Binds one record to the eight placeholders in the order of the column list. OR REPLACE means a
   * row that already has the same id is replaced instead of making the insert fail.
   */
  private val __insertAdapterOfElectionRecord: EntityInsertAdapter<ElectionRecord> = object :
      EntityInsertAdapter<ElectionRecord>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `election_records` (`id`,`election_date`,`point_name`,`point_address`,`point_district`,`point_lat`,`point_lon`,`time`) VALUES (?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ElectionRecord) {
      statement.bindText(1, entity.id)
      // A null from the converter is written as SQL NULL, and every read below rejects that row
      // with an error.
      val _tmp: String? = __converter.instantToString(entity.electionDate)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      statement.bindText(3, entity.pointName)
      statement.bindText(4, entity.pointAddress)
      statement.bindText(5, entity.pointDistrict)
      statement.bindDouble(6, entity.pointLat)
      statement.bindDouble(7, entity.pointLon)
      statement.bindText(8, entity.time)
    }
  }

  public override fun insert(record: ElectionRecord) {
    // The arguments mean not read-only and in a transaction, so even this single insert gets a
    // write connection and its own transaction.
    performBlocking(db, false, true) { _connection ->
      __insertAdapterOfElectionRecord.insert(_connection, record)

    }
  }

  public override fun deleteAll() {
    // Removes every row; on an empty table it succeeds and changes nothing.
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM election_records")
      try {
        // A DELETE returns no rows, so one step runs it and the false result is ignored.
        _stmt.step()

      } finally {
        _stmt.close()
      }
    }

  }

  public override fun replaceAll(record: ElectionRecord) {
    // Delegates to ElectionDao.replaceAll inside the transaction opened here, so its deleteAll and
    // insert both run within it. A failing insert therefore leaves the delete uncommitted.
    performBlocking(db, false, true) { __connection ->
      super@ElectionDao_Impl.replaceAll(record)

    }
  }

  /**
   * Returns a list, so an empty table gives an empty list. LIMIT 1 keeps it to at most one
   * element. Without ORDER BY, SQL does not fix which row that is when several exist.
   */
  public override fun getFirstRecord(): Single<List<ElectionRecord>> {
    // The arguments mean read-only and no transaction; the query runs when the Single is
    // subscribed.
    return RxRoom.createSingle(db, true, false, {
        _connection ->
      val _sql: String = "SELECT * FROM election_records LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name, so the mapping does not depend on the table's column
        // order. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfElectionDate: Int = getColumnIndexOrThrow(_stmt, "election_date")
        val _columnIndexOfPointName: Int = getColumnIndexOrThrow(_stmt, "point_name")
        val _columnIndexOfPointAddress: Int = getColumnIndexOrThrow(_stmt, "point_address")
        val _columnIndexOfPointDistrict: Int = getColumnIndexOrThrow(_stmt, "point_district")
        val _columnIndexOfPointLat: Int = getColumnIndexOrThrow(_stmt, "point_lat")
        val _columnIndexOfPointLon: Int = getColumnIndexOrThrow(_stmt, "point_lon")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _result: MutableList<ElectionRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: ElectionRecord
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpElectionDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfElectionDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfElectionDate)
          }
          // A NULL column reaches the converter as null. If the converter returns null, error
          // throws IllegalStateException and the Single fails, because electionDate is
          // non-nullable.
          val _tmp_1: Instant? = __converter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpElectionDate = _tmp_1
          }
          val _tmpPointName: String
          _tmpPointName = _stmt.getText(_columnIndexOfPointName)
          val _tmpPointAddress: String
          _tmpPointAddress = _stmt.getText(_columnIndexOfPointAddress)
          val _tmpPointDistrict: String
          _tmpPointDistrict = _stmt.getText(_columnIndexOfPointDistrict)
          val _tmpPointLat: Double
          _tmpPointLat = _stmt.getDouble(_columnIndexOfPointLat)
          val _tmpPointLon: Double
          _tmpPointLon = _stmt.getDouble(_columnIndexOfPointLon)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          _item = ElectionRecord(_tmpId,_tmpElectionDate,_tmpPointName,_tmpPointAddress,_tmpPointDistrict,_tmpPointLat,_tmpPointLon,_tmpTime)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the statement even when mapping a row throws.
        _stmt.close()
      }
    })
  }

  /**
   * id is the primary key, so at most one row matches and a single step is enough.
   */
  public override fun getRecordById(recordId: String): Single<ElectionRecord> {
    return RxRoom.createSingle(db, true, false, {
        _connection ->
      val _sql: String = "SELECT * FROM election_records WHERE id = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfElectionDate: Int = getColumnIndexOrThrow(_stmt, "election_date")
        val _columnIndexOfPointName: Int = getColumnIndexOrThrow(_stmt, "point_name")
        val _columnIndexOfPointAddress: Int = getColumnIndexOrThrow(_stmt, "point_address")
        val _columnIndexOfPointDistrict: Int = getColumnIndexOrThrow(_stmt, "point_district")
        val _columnIndexOfPointLat: Int = getColumnIndexOrThrow(_stmt, "point_lat")
        val _columnIndexOfPointLon: Int = getColumnIndexOrThrow(_stmt, "point_lon")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        // Stays null when no row matches, and that null is what the block hands back to
        // createSingle.
        val _result: ElectionRecord?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpElectionDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfElectionDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfElectionDate)
          }
          val _tmp_1: Instant? = __converter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpElectionDate = _tmp_1
          }
          val _tmpPointName: String
          _tmpPointName = _stmt.getText(_columnIndexOfPointName)
          val _tmpPointAddress: String
          _tmpPointAddress = _stmt.getText(_columnIndexOfPointAddress)
          val _tmpPointDistrict: String
          _tmpPointDistrict = _stmt.getText(_columnIndexOfPointDistrict)
          val _tmpPointLat: Double
          _tmpPointLat = _stmt.getDouble(_columnIndexOfPointLat)
          val _tmpPointLon: Double
          _tmpPointLon = _stmt.getDouble(_columnIndexOfPointLon)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          _result = ElectionRecord(_tmpId,_tmpElectionDate,_tmpPointName,_tmpPointAddress,_tmpPointDistrict,_tmpPointLat,_tmpPointLon,_tmpTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Because election_records is passed as the observed table, the Flowable reruns this query and
   * emits a fresh list each time that table changes.
   */
  public override fun getRecordsBetween(dateFrom: Instant, dateTo: Instant): Flowable<List<ElectionRecord>> {
    // BETWEEN includes both ends and compares the stored text, so both the range and ORDER BY
    // follow how the converter's strings sort. For example, a row whose election_date equals
    // dateFrom is included.
    val _sql: String = "SELECT * FROM election_records WHERE election_date BETWEEN ? AND ? ORDER BY election_date"
    return RxRoom.createFlowable(db, false, arrayOf("election_records"), {
        _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bounds go through the same converter used when storing. A null conversion binds NULL,
        // and a NULL bound makes BETWEEN match no row, which gives an empty list.
        val _tmp: String? = __converter.instantToString(dateFrom)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = __converter.instantToString(dateTo)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfElectionDate: Int = getColumnIndexOrThrow(_stmt, "election_date")
        val _columnIndexOfPointName: Int = getColumnIndexOrThrow(_stmt, "point_name")
        val _columnIndexOfPointAddress: Int = getColumnIndexOrThrow(_stmt, "point_address")
        val _columnIndexOfPointDistrict: Int = getColumnIndexOrThrow(_stmt, "point_district")
        val _columnIndexOfPointLat: Int = getColumnIndexOrThrow(_stmt, "point_lat")
        val _columnIndexOfPointLon: Int = getColumnIndexOrThrow(_stmt, "point_lon")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _result: MutableList<ElectionRecord> = mutableListOf()
        // Rows arrive in ascending election_date order and are added as they are read, so the list
        // keeps that order. With no match, the list is empty.
        while (_stmt.step()) {
          val _item: ElectionRecord
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpElectionDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfElectionDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfElectionDate)
          }
          val _tmp_3: Instant? = __converter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            // One row with an unreadable date throws here and ends the whole Flowable with an
            // error, not just that emission.
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpElectionDate = _tmp_3
          }
          val _tmpPointName: String
          _tmpPointName = _stmt.getText(_columnIndexOfPointName)
          val _tmpPointAddress: String
          _tmpPointAddress = _stmt.getText(_columnIndexOfPointAddress)
          val _tmpPointDistrict: String
          _tmpPointDistrict = _stmt.getText(_columnIndexOfPointDistrict)
          val _tmpPointLat: Double
          _tmpPointLat = _stmt.getDouble(_columnIndexOfPointLat)
          val _tmpPointLon: Double
          _tmpPointLon = _stmt.getDouble(_columnIndexOfPointLon)
          val _tmpTime: String
          _tmpTime = _stmt.getText(_columnIndexOfTime)
          _item = ElectionRecord(_tmpId,_tmpElectionDate,_tmpPointName,_tmpPointAddress,_tmpPointDistrict,_tmpPointLat,_tmpPointLon,_tmpTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Lists converters that must be supplied from outside. The list is empty because the only
     * converter used here is built in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
