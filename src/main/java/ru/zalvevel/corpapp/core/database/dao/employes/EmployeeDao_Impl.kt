/*
 * Maps Employee objects to and from rows of the employers table through Room's connection API.
 * Writes go through __insertAdapterOfEmployee, whose bind step turns one Employee into twelve
 * positional parameters, with the two converter instances handling the birthday and the four
 * string lists. Reads run SELECT *, look up the same twelve columns by name and rebuild each
 * Employee by reversing those conversions. The blocking and suspending methods run their work on a
 * connection through performBlocking or performSuspending, and each write method here passes true
 * for the transaction flag. The Rx methods wrap the same kind of block in a Maybe, or in a
 * Flowable that runs the query again whenever the employers table changes.
 */
package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.LocalDate
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EmployeeDao_Impl(
  __db: RoomDatabase,
) : EmployeeDao {
  /**
   * Database that every method opens connections on. It is set once in init from the constructor
   * argument of the same name, which this field shadows.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE statement text and the per-row binding. insertAll hands it a whole
   * list, and it runs once for each element.
   */
  private val __insertAdapterOfEmployee: EntityInsertAdapter<Employee>

  /**
   * Used in both directions: dateToString when binding parameter 8, and stringToDate when a read
   * rebuilds birthday.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Used for the four list columns: listToString when binding parameters 9 to 12, and stringToList
   * when reading them back.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()
  /**
   * Property initializers and this block run in textual order, so the converters above already
   * exist when the adapter object that calls them is created here.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfEmployee = object : EntityInsertAdapter<Employee>() {
      // The column order in this list fixes the parameter positions, from id at position 1 to
      // emails at 12, and bind must use the same numbering. With OR REPLACE, a row that clashes
      // with an existing row on a unique or primary key deletes that row and inserts this one.
      // Re-inserting an Employee with a known key therefore overwrites the stored row instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `employers` (`id`,`group_id`,`name`,`position`,`manager_id`,`manager_name`,`barcode`,`birthday`,`internal_phones`,`business_phones`,`private_phones`,`emails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the twelve 1-based parameters for one Employee. id, group_id, name and position are
      // bound directly. Every nullable or converted value is checked first and bound as SQL NULL
      // when it is null, because bindText takes a non-null String.
      protected override fun bind(statement: SQLiteStatement, entity: Employee) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.groupId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.position)
        val _tmpManagerId: String? = entity.managerId
        if (_tmpManagerId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpManagerId)
        }
        val _tmpManagerName: String? = entity.managerName
        if (_tmpManagerName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpManagerName)
        }
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpBarcode)
        }
        val _tmpBirthday: LocalDate? = entity.birthday
        // The converter alone decides the stored text. Whenever it returns null, column 8 is
        // written as NULL.
        val _tmp: String? = __localDateConverter.dateToString(_tmpBirthday)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        // Each list becomes one text value. That stored string is what the LIKE search in
        // observeByPhoneQuery scans, and what stringToList must turn back into a non-null list
        // when the row is read.
        val _tmp_1: String? = __stringListConverter.listToString(entity.internalPhones)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
        val _tmp_2: String? = __stringListConverter.listToString(entity.businessPhones)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmp_3: String? = __stringListConverter.listToString(entity.privatePhones)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        // emails is converted and stored the same way as the phone lists, but observeByPhoneQuery
        // does not search it.
        val _tmp_4: String? = __stringListConverter.listToString(entity.emails)
        if (_tmp_4 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_4)
        }
      }
    }
  }

  /**
   * Binds and runs the insert once per element inside one write transaction. An exception on any
   * element rolls back the rows already written in that call. An empty list writes nothing. If two
   * elements share a key, the later one replaces the earlier, so the last duplicate wins.
   */
  public override fun insertAll(employers: List<Employee>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfEmployee.insert(_connection, employers)
  }

  /**
   * Runs DELETE for the given id and returns how many rows were removed, which is 0 when no row
   * has that id.
   */
  // REPLACE leaves the same rows an upsert would, as nothing refers to employers by key.
  public override fun upsertAll(employees: List<Employee>): Unit = insertAll(employees)

  /**
   * Runs a DELETE, not a SELECT. It removes the rows whose id column equals id, inside a write
   * transaction, and suspends instead of blocking the caller's thread. The count comes from
   * getTotalChangedRows on the same connection right after step, so only this statement's changes
   * are counted. For example, one matching row gives 1.
   */
  public override suspend fun getById(id: String): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM employers WHERE id = ?"
    // use closes the prepared statement even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      // A single step executes the whole DELETE; it produces no result rows.
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Removes every row in one write transaction and returns nothing. Once the change is seen, the
   * Flowables from observeByManagerId and observeByPhoneQuery run again and emit empty lists.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM employers"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns the stream built by the interface's default for query. This class adds no SQL and no
   * transaction around it.
   */
  public override fun observeByGroupId(query: String): Flowable<List<Employee>> = super.observeByGroupId(query)

  /**
   * Runs read-only and outside a transaction, as set by the two flags passed to createMaybe.
   * Stepping once reads at most the first row whose id matches, so any further matches are
   * ignored. When step finds no row the block returns null, and the Maybe completes without a
   * value.
   */
  public override fun findById(id: String): Maybe<Employee> {
    val _sql: String = "SELECT * FROM employers WHERE id = ?"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Indexes are looked up by name once, before stepping. A result missing any of these
        // twelve columns throws before a row is read, and the mapping does not depend on the
        // column order of SELECT *.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfManagerId: Int = getColumnIndexOrThrow(_stmt, "manager_id")
        val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfInternalPhones: Int = getColumnIndexOrThrow(_stmt, "internal_phones")
        val _columnIndexOfBusinessPhones: Int = getColumnIndexOrThrow(_stmt, "business_phones")
        val _columnIndexOfPrivatePhones: Int = getColumnIndexOrThrow(_stmt, "private_phones")
        val _columnIndexOfEmails: Int = getColumnIndexOrThrow(_stmt, "emails")
        val _result: Employee?
        if (_stmt.step()) {
          // id, group_id, name and position are read with getText without an isNull check, since
          // Employee takes them as non-null Strings.
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          val _tmpManagerId: String?
          if (_stmt.isNull(_columnIndexOfManagerId)) {
            _tmpManagerId = null
          } else {
            _tmpManagerId = _stmt.getText(_columnIndexOfManagerId)
          }
          val _tmpManagerName: String?
          if (_stmt.isNull(_columnIndexOfManagerName)) {
            _tmpManagerName = null
          } else {
            _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBirthday)
          }
          // The raw text, or null for SQL NULL, goes to stringToDate, and the converter alone
          // decides the LocalDate.
          val _tmpBirthday: LocalDate? = __localDateConverter.stringToDate(_tmp)
          val _tmpInternalPhones: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfInternalPhones)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInternalPhones)
          }
          // The four list fields of Employee are non-null. If stringToList returns null, either
          // for the column's text or for SQL NULL, error throws IllegalStateException. That aborts
          // the whole read, not just this row.
          val _tmp_5: List<String>? = __stringListConverter.stringToList(_tmp_1)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpInternalPhones = _tmp_5
          }
          val _tmpBusinessPhones: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfBusinessPhones)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfBusinessPhones)
          }
          val _tmp_6: List<String>? = __stringListConverter.stringToList(_tmp_2)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpBusinessPhones = _tmp_6
          }
          val _tmpPrivatePhones: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPrivatePhones)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPrivatePhones)
          }
          val _tmp_7: List<String>? = __stringListConverter.stringToList(_tmp_3)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpPrivatePhones = _tmp_7
          }
          val _tmpEmails: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEmails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEmails)
          }
          val _tmp_8: List<String>? = __stringListConverter.stringToList(_tmp_4)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpEmails = _tmp_8
          }
          // Arguments are positional, so their order must follow Employee's constructor
          // parameters.
          _result = Employee(_tmpId,_tmpGroupId,_tmpName,_tmpPosition,_tmpManagerId,_tmpManagerName,_tmpBarcode,_tmpBirthday,_tmpInternalPhones,_tmpBusinessPhones,_tmpPrivatePhones,_tmpEmails)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Filters on the id column by binding the argument named id, so it returns the same row as
   * findById for the same string. The barcode column is only read into the result. It runs
   * read-only with no transaction, suspends instead of blocking, and returns null when no row
   * matches.
   */
  public override suspend fun findByBarcode(id: String): Employee? {
    val _sql: String = "SELECT * FROM employers WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfManagerId: Int = getColumnIndexOrThrow(_stmt, "manager_id")
        val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfInternalPhones: Int = getColumnIndexOrThrow(_stmt, "internal_phones")
        val _columnIndexOfBusinessPhones: Int = getColumnIndexOrThrow(_stmt, "business_phones")
        val _columnIndexOfPrivatePhones: Int = getColumnIndexOrThrow(_stmt, "private_phones")
        val _columnIndexOfEmails: Int = getColumnIndexOrThrow(_stmt, "emails")
        // Same mapping as findById. A found row must pass the same non-null checks on the four
        // list columns, or the call throws.
        val _result: Employee?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          val _tmpManagerId: String?
          if (_stmt.isNull(_columnIndexOfManagerId)) {
            _tmpManagerId = null
          } else {
            _tmpManagerId = _stmt.getText(_columnIndexOfManagerId)
          }
          val _tmpManagerName: String?
          if (_stmt.isNull(_columnIndexOfManagerName)) {
            _tmpManagerName = null
          } else {
            _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpBirthday: LocalDate? = __localDateConverter.stringToDate(_tmp)
          val _tmpInternalPhones: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfInternalPhones)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInternalPhones)
          }
          val _tmp_5: List<String>? = __stringListConverter.stringToList(_tmp_1)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpInternalPhones = _tmp_5
          }
          val _tmpBusinessPhones: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfBusinessPhones)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfBusinessPhones)
          }
          val _tmp_6: List<String>? = __stringListConverter.stringToList(_tmp_2)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpBusinessPhones = _tmp_6
          }
          val _tmpPrivatePhones: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPrivatePhones)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPrivatePhones)
          }
          val _tmp_7: List<String>? = __stringListConverter.stringToList(_tmp_3)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpPrivatePhones = _tmp_7
          }
          val _tmpEmails: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEmails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEmails)
          }
          val _tmp_8: List<String>? = __stringListConverter.stringToList(_tmp_4)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpEmails = _tmp_8
          }
          _result = Employee(_tmpId,_tmpGroupId,_tmpName,_tmpPosition,_tmpManagerId,_tmpManagerName,_tmpBarcode,_tmpBirthday,_tmpInternalPhones,_tmpBusinessPhones,_tmpPrivatePhones,_tmpEmails)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Filters on group_id by binding the argument named groupId, and sorts by name; manager_id plays
   * no part in the filter. createFlowable runs the block outside a transaction. It runs it again
   * whenever the employers table is reported changed, emitting a fresh full list each time.
   */
  public override fun observeByManagerId(groupId: String): Flowable<List<Employee>> {
    val _sql: String = "SELECT * FROM employers WHERE group_id = ? ORDER BY name"
    return RxRoom.createFlowable(__db, false, arrayOf("employers")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, groupId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfManagerId: Int = getColumnIndexOrThrow(_stmt, "manager_id")
        val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfInternalPhones: Int = getColumnIndexOrThrow(_stmt, "internal_phones")
        val _columnIndexOfBusinessPhones: Int = getColumnIndexOrThrow(_stmt, "business_phones")
        val _columnIndexOfPrivatePhones: Int = getColumnIndexOrThrow(_stmt, "private_phones")
        val _columnIndexOfEmails: Int = getColumnIndexOrThrow(_stmt, "emails")
        // Starts empty, so a query with no matches emits an empty list rather than nothing.
        val _result: MutableList<Employee> = mutableListOf()
        // Unlike the single-row lookups, this steps until the rows run out and adds one Employee
        // per row, in ORDER BY name order.
        while (_stmt.step()) {
          val _item: Employee
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          val _tmpManagerId: String?
          if (_stmt.isNull(_columnIndexOfManagerId)) {
            _tmpManagerId = null
          } else {
            _tmpManagerId = _stmt.getText(_columnIndexOfManagerId)
          }
          val _tmpManagerName: String?
          if (_stmt.isNull(_columnIndexOfManagerName)) {
            _tmpManagerName = null
          } else {
            _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpBirthday: LocalDate? = __localDateConverter.stringToDate(_tmp)
          val _tmpInternalPhones: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfInternalPhones)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInternalPhones)
          }
          val _tmp_5: List<String>? = __stringListConverter.stringToList(_tmp_1)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpInternalPhones = _tmp_5
          }
          val _tmpBusinessPhones: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfBusinessPhones)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfBusinessPhones)
          }
          val _tmp_6: List<String>? = __stringListConverter.stringToList(_tmp_2)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpBusinessPhones = _tmp_6
          }
          val _tmpPrivatePhones: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPrivatePhones)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPrivatePhones)
          }
          val _tmp_7: List<String>? = __stringListConverter.stringToList(_tmp_3)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpPrivatePhones = _tmp_7
          }
          val _tmpEmails: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEmails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEmails)
          }
          val _tmp_8: List<String>? = __stringListConverter.stringToList(_tmp_4)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpEmails = _tmp_8
          }
          _item = Employee(_tmpId,_tmpGroupId,_tmpName,_tmpPosition,_tmpManagerId,_tmpManagerName,_tmpBarcode,_tmpBirthday,_tmpInternalPhones,_tmpBusinessPhones,_tmpPrivatePhones,_tmpEmails)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Matches query as a substring of name, position or the stored text of any of the three phone
   * columns, sorted by name. Each phone list is tested as the one string the converter wrote, not
   * element by element. LIKE treats % and _ in query as wildcards, and by SQLite default it
   * ignores ASCII case. An empty query gives '%%', which matches any non-NULL value.
   */
  public override fun observeByPhoneQuery(query: String): Flowable<List<Employee>> {
    val _sql: String =
        "SELECT * FROM employers WHERE \n        name LIKE '%' || ? || '%'\n        OR position LIKE '%' || ? || '%'\n        OR private_phones LIKE '%' || ? || '%'\n        OR business_phones LIKE '%' || ? || '%'\n        OR internal_phones LIKE '%' || ? || '%'\n        ORDER BY name"
    return RxRoom.createFlowable(__db, false, arrayOf("employers")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The same query fills all five placeholders, numbered 1 to 5 in the order they appear in
        // the SQL. Adding a searched column needs one more bind at the next number.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindText(_argIndex, query)
        _argIndex = 4
        _stmt.bindText(_argIndex, query)
        _argIndex = 5
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfManagerId: Int = getColumnIndexOrThrow(_stmt, "manager_id")
        val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
        val _columnIndexOfInternalPhones: Int = getColumnIndexOrThrow(_stmt, "internal_phones")
        val _columnIndexOfBusinessPhones: Int = getColumnIndexOrThrow(_stmt, "business_phones")
        val _columnIndexOfPrivatePhones: Int = getColumnIndexOrThrow(_stmt, "private_phones")
        val _columnIndexOfEmails: Int = getColumnIndexOrThrow(_stmt, "emails")
        val _result: MutableList<Employee> = mutableListOf()
        while (_stmt.step()) {
          val _item: Employee
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGroupId: String
          _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_columnIndexOfPosition)
          val _tmpManagerId: String?
          if (_stmt.isNull(_columnIndexOfManagerId)) {
            _tmpManagerId = null
          } else {
            _tmpManagerId = _stmt.getText(_columnIndexOfManagerId)
          }
          val _tmpManagerName: String?
          if (_stmt.isNull(_columnIndexOfManagerName)) {
            _tmpManagerName = null
          } else {
            _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
          }
          val _tmpBarcode: String?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfBirthday)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfBirthday)
          }
          val _tmpBirthday: LocalDate? = __localDateConverter.stringToDate(_tmp)
          val _tmpInternalPhones: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfInternalPhones)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInternalPhones)
          }
          val _tmp_5: List<String>? = __stringListConverter.stringToList(_tmp_1)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpInternalPhones = _tmp_5
          }
          val _tmpBusinessPhones: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfBusinessPhones)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfBusinessPhones)
          }
          val _tmp_6: List<String>? = __stringListConverter.stringToList(_tmp_2)
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpBusinessPhones = _tmp_6
          }
          val _tmpPrivatePhones: List<String>
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPrivatePhones)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPrivatePhones)
          }
          val _tmp_7: List<String>? = __stringListConverter.stringToList(_tmp_3)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpPrivatePhones = _tmp_7
          }
          val _tmpEmails: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEmails)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEmails)
          }
          val _tmp_8: List<String>? = __stringListConverter.stringToList(_tmp_4)
          if (_tmp_8 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpEmails = _tmp_8
          }
          _item = Employee(_tmpId,_tmpGroupId,_tmpName,_tmpPosition,_tmpManagerId,_tmpManagerName,_tmpBarcode,_tmpBirthday,_tmpInternalPhones,_tmpBusinessPhones,_tmpPrivatePhones,_tmpEmails)
          _result.add(_item)
        }
        _result
      }
    }
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun replaceAll(employers: List<Employee>): Unit = performBlocking(__db, false, true) { _ ->
    super@EmployeeDao_Impl.replaceAll(employers)
  }

  /**
   * getRequiredConverters is empty because both converters are created in this class with
   * no-argument constructors, not supplied to the database builder.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
