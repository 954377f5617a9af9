/*
 * Stores and reads employee birthdays and birthday groups in the birthdays and birthdays_groups
 * tables of one RoomDatabase. Two insert adapters turn Birthday and BirthdaysGroup objects into
 * INSERT OR REPLACE rows. Each query method prepares a statement, binds its arguments by position,
 * steps through the rows and rebuilds objects column by column. Dates and id lists are stored as
 * text through the two converter fields, which the write and read paths share. Blocking methods
 * run on the caller's thread, while the Rx methods wait until they are subscribed to, and the
 * Flowable ones run their query again whenever their listed table changes.
 */
package ru.zalvevel.corpapp.core.database.dao.birthday

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter

/**
 * Receives the database in the constructor and keeps it for every statement; the class holds no
 * other state besides the converters and adapters built at construction.
 */
class BirthdayDao_Impl(
    __db: RoomDatabase,
) : BirthdayDao {
  /**
   * Every method gets its connection through this database, so reads and writes here share its
   * transactions and its change tracking for the observed tables.
   */
  private val __db: RoomDatabase

  /**
   * Turns BirthdaysGroup.childrenIds into the text of children_ids and back again; the group
   * insert adapter, findGroupByIdLike and getAllBirthdaysFlw all go through this one instance.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Converts between LocalDate and the text in birthdate. Stored rows and bound query dates use
   * the same conversion, so each BETWEEN compares strings produced by one function.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  /**
   * Built once in init and reused for every group insert; it owns only the SQL text and the
   * binding logic.
   */
  private val __insertAdapterOfBirthdaysGroup: EntityInsertAdapter<BirthdaysGroup>

  private val __insertAdapterOfBirthday: EntityInsertAdapter<Birthday>
  /**
   * Property initializers and init run in declaration order, so both converters exist before the
   * adapters are created; the adapters use them only when bind runs.
   */
  init {
    this.__db = __db
    // With INSERT OR REPLACE, a row that clashes with an existing row on a primary-key or unique
    // constraint replaces it instead of failing the insert.
    this.__insertAdapterOfBirthdaysGroup = object : EntityInsertAdapter<BirthdaysGroup>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `birthdays_groups` (`id`,`name`,`children_ids`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BirthdaysGroup) {
        // Placeholders count from 1 and follow the column list in createQuery; id and name go to
        // bindText with no null branch, so they must be non-null Strings.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // When the converter yields null, children_ids is stored as SQL NULL; on read that value
        // goes back through stringToList, and the read throws if the result is null.
        val _tmp: String? = __stringListConverter.listToString(entity.childrenIds)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }
    this.__insertAdapterOfBirthday = object : EntityInsertAdapter<Birthday>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `birthdays` (`id`,`name`,`barcode`,`job_title`,`birthdate`,`group_id`,`selected_group_id`,`selected_group_name`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Birthday) {
        // The eight positions line up with the column list above; the name column receives
        // employeeName.
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.employeeName)
        // Each nullable field takes the same path: a null value becomes SQL NULL at its own
        // position, and any other value is bound as text.
        val _tmpBarcode: String? = entity.barcode
        if (_tmpBarcode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpBarcode)
        }
        val _tmpJobTitle: String? = entity.jobTitle
        if (_tmpJobTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpJobTitle)
        }
        // A null from dateToString stores NULL in birthdate, but every birthday read requires a
        // LocalDate, so reading that row later would throw.
        val _tmp: String? = __localDateConverter.dateToString(entity.birthdate)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        // group_id is always bound as text. selected_group_id can be NULL, and getAllBirthdays and
        // deleteByGroupId select rows by that column.
        statement.bindText(6, entity.groupId)
        val _tmpSelectedGroupId: String? = entity.selectedGroupId
        if (_tmpSelectedGroupId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSelectedGroupId)
        }
        val _tmpSelectedGroupName: String? = entity.selectedGroupName
        if (_tmpSelectedGroupName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSelectedGroupName)
        }
      }
    }
  }

  /**
   * Returns a group whose id equals childrenId or whose children_ids text matches likeChildrenId
   * as a LIKE pattern. Nothing adds wildcards here, so the caller must include any % it needs. For
   * example, 'a1' and '%a1%' find a group with id 'a1' or one whose stored list text contains
   * 'a1'. SQLite's LIKE ignores ASCII case by default. Runs read-only on the calling thread.
   */
  public override fun findGroupByIdLike(childrenId: String, likeChildrenId: String): BirthdaysGroup? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM birthdays_groups WHERE id = ? OR children_ids LIKE(?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, childrenId)
      _argIndex = 2
      _stmt.bindText(_argIndex, likeChildrenId)
      // Columns are looked up by name once per call, so the mapping doesn't depend on the column
      // order of SELECT *; a missing column throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChildrenIds: Int = getColumnIndexOrThrow(_stmt, "children_ids")
      val _result: BirthdaysGroup?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChildrenIds: String?
        if (_stmt.isNull(_columnIndexOfChildrenIds)) {
          _tmpChildrenIds = null
        } else {
          _tmpChildrenIds = _stmt.getText(_columnIndexOfChildrenIds)
        }
        val _tmp: List<String>? = __stringListConverter.stringToList(_tmpChildrenIds)
        val _tmpChildrenIds_1: List<String>
        // A null list from the converter makes error() throw IllegalStateException, so the call
        // fails rather than building a group with no list.
        if (_tmp == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpChildrenIds_1 = _tmp
        }
        _result = BirthdaysGroup(_tmpId,_tmpName,_tmpChildrenIds_1)
      } else {
        _result = null
      }
      _result
    } finally {
      // Closed in finally so the prepared statement is released even when binding, a column lookup
      // or the converter throws.
      _stmt.close()
    }
  }

  /**
   * Emits the birthdays whose selected_group_id is NULL, sorted by name, and emits again after
   * each write to birthdays through this database. Rows with any selected group are left out, and
   * an empty table emits an empty list.
   */
  public override fun getAllBirthdays(): Flowable<List<Birthday>> = RxRoom.createFlowable(__db, false, arrayOf("birthdays")) {
      _connection ->
    val _sql: String = "SELECT * FROM birthdays WHERE selected_group_id IS NULL ORDER BY name"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
      val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
      val _columnIndexOfSelectedGroupId: Int = getColumnIndexOrThrow(_stmt, "selected_group_id")
      val _columnIndexOfSelectedGroupName: Int = getColumnIndexOrThrow(_stmt, "selected_group_name")
      val _result: MutableList<Birthday> = mutableListOf()
      // Each successful step() adds one Birthday; the loop stops when step() returns false, so
      // zero rows give an empty list rather than null.
      while (_stmt.step()) {
        val _item: Birthday
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEmployeeName: String
        _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpJobTitle: String?
        if (_stmt.isNull(_columnIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
        }
        val _tmpBirthdate: String?
        if (_stmt.isNull(_columnIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate)
        }
        // birthdate must map to a LocalDate: a NULL column, or text the converter maps to null,
        // throws here and ends the Flowable with an error.
        val _tmp: LocalDate? = __localDateConverter.stringToDate(_tmpBirthdate)
        val _tmpBirthdate_1: LocalDate
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpBirthdate_1 = _tmp
        }
        val _tmpGroupId: String
        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
        val _tmpSelectedGroupId: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupId)) {
          _tmpSelectedGroupId = null
        } else {
          _tmpSelectedGroupId = _stmt.getText(_columnIndexOfSelectedGroupId)
        }
        val _tmpSelectedGroupName: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupName)) {
          _tmpSelectedGroupName = null
        } else {
          _tmpSelectedGroupName = _stmt.getText(_columnIndexOfSelectedGroupName)
        }
        // The arguments are positional, so changing the order of Birthday's constructor parameters
        // means changing this call and its three copies below.
        _item = Birthday(_tmpId,_tmpEmployeeName,_tmpBarcode,_tmpJobTitle,_tmpBirthdate_1,_tmpGroupId,_tmpSelectedGroupId,_tmpSelectedGroupName)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the default body declared in BirthdayDao and issues no SQL of its own here.
   */
  public override fun existsById(groupId: String): Boolean = super<BirthdayDao>.existsById(groupId)

  /**
   * Counts the birthdays rows whose id equals birthdayId and returns true for any non-zero count:
   * a count of 1 gives true and 0 gives false. COUNT returns one row even when nothing matches, so
   * false normally comes from a count of zero.
   */
  public override fun existsByGroupId(birthdayId: String): Boolean = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(id) FROM birthdays WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, birthdayId)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        // The count is read as a Long and narrowed to Int before the zero test.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs BirthdayDao's default body with both dates unchanged; no statement is prepared in this
   * class for it.
   */
  public override fun getSelectedBirthdaysByPeriodFlw(from: LocalDate, to: LocalDate): Flowable<List<Birthday>> = super<BirthdayDao>.getSelectedBirthdaysByPeriodFlw(from,
      to)

  /**
   * Loads the birthdays whose group_id equals the argument, read-only, and emits once per
   * subscription. GROUP BY name merges rows that share a name into one, with SQLite filling the
   * other columns from one row of that group. For example, two 'Ann' rows in the group yield a
   * single 'Ann', and which row's id or birthdate it carries is not fixed.
   */
  public override fun findBirthdayById(groupId: String): Single<List<Birthday>> =
      RxRoom.createSingle(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM birthdays WHERE group_id = ? GROUP BY name"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, groupId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
      val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
      val _columnIndexOfSelectedGroupId: Int = getColumnIndexOrThrow(_stmt, "selected_group_id")
      val _columnIndexOfSelectedGroupName: Int = getColumnIndexOrThrow(_stmt, "selected_group_name")
      val _result: MutableList<Birthday> = mutableListOf()
      while (_stmt.step()) {
        val _item: Birthday
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEmployeeName: String
        _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpJobTitle: String?
        if (_stmt.isNull(_columnIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
        }
        val _tmpBirthdate: String?
        if (_stmt.isNull(_columnIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate)
        }
        // As in the other birthday reads, a birthdate that doesn't convert stops the Single with
        // an error instead of skipping the row.
        val _tmp: LocalDate? = __localDateConverter.stringToDate(_tmpBirthdate)
        val _tmpBirthdate_1: LocalDate
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpBirthdate_1 = _tmp
        }
        val _tmpGroupId: String
        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
        val _tmpSelectedGroupId: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupId)) {
          _tmpSelectedGroupId = null
        } else {
          _tmpSelectedGroupId = _stmt.getText(_columnIndexOfSelectedGroupId)
        }
        val _tmpSelectedGroupName: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupName)) {
          _tmpSelectedGroupName = null
        } else {
          _tmpSelectedGroupName = _stmt.getText(_columnIndexOfSelectedGroupName)
        }
        _item = Birthday(_tmpId,_tmpEmployeeName,_tmpBarcode,_tmpJobTitle,_tmpBirthdate_1,_tmpGroupId,_tmpSelectedGroupId,_tmpSelectedGroupName)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the birthdays_groups row whose id equals groupId, inside a write transaction, and
   * emits how many rows were removed. The result is 0 when no group has that id. Rows in birthdays
   * are not touched, so birthdays that point at that group remain.
   */
  public override fun findBirthdaysByGroup(groupId: String): Single<Int> = RxRoom.createSingle(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM birthdays_groups WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, groupId)
      _stmt.step()
      // getTotalChangedRows reports the change count for the most recent statement on this
      // connection, so it has to run after step() and before any other write.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the birthdays row whose id equals birthdayId in a write transaction and emits the
   * number of rows removed, for example 0 when the id is absent; birthdays_groups is not changed.
   */
  public override fun findGroupById(birthdayId: String): Single<Int> = RxRoom.createSingle(__db,
      false, true) { _connection ->
    val _sql: String = "DELETE FROM birthdays WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, birthdayId)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row from birthdays in a write transaction and completes with no value. Groups
   * stay as they were, and Flowables that observe birthdays emit again.
   */
  public override fun deleteAllBirthdays(): Completable = RxRoom.createCompletable(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM birthdays"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the groups with one row per distinct name and emits again after changes to
   * birthdays_groups only, so edits to birthdays alone don't trigger it. When names repeat, id and
   * children_ids come from one row of each name group, and the query has no ORDER BY.
   */
  public override fun getAllBirthdaysFlw(): Flowable<List<BirthdaysGroup>> = RxRoom.createFlowable(__db,
      false, arrayOf("birthdays_groups")) { _connection ->
    val _sql: String = "SELECT * FROM birthdays_groups GROUP BY name"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChildrenIds: Int = getColumnIndexOrThrow(_stmt, "children_ids")
      val _result: MutableList<BirthdaysGroup> = mutableListOf()
      while (_stmt.step()) {
        val _item: BirthdaysGroup
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChildrenIds: String?
        if (_stmt.isNull(_columnIndexOfChildrenIds)) {
          _tmpChildrenIds = null
        } else {
          _tmpChildrenIds = _stmt.getText(_columnIndexOfChildrenIds)
        }
        // A group whose list converts to null throws and ends this Flowable with an error; later
        // table changes then no longer reach that subscriber.
        val _tmp: List<String>? = __stringListConverter.stringToList(_tmpChildrenIds)
        val _tmpChildrenIds_1: List<String>
        if (_tmp == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpChildrenIds_1 = _tmp
        }
        _item = BirthdaysGroup(_tmpId,_tmpName,_tmpChildrenIds_1)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the birthdays whose stored birthdate text falls in either of two inclusive ranges and
   * emits again when birthdays changes. The query joins the ranges with OR, so a row matches in
   * either range.
   */
  public override fun getBirthdaysBetween(from: LocalDate, to: LocalDate): Flowable<List<Birthday>> = RxRoom.createFlowable(__db, false, arrayOf("birthdays")) {
      _connection ->
    val _sql: String = "SELECT * FROM birthdays WHERE birthdate BETWEEN ? AND '0004-12-31' OR birthdate BETWEEN '0004-01-01' AND ? ORDER BY birthdate"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // If the converter returns null, NULL is bound. A BETWEEN against NULL is never true, so
      // only the other range can match.
      val _tmpFrom: String? = __localDateConverter.dateToString(from)
      if (_tmpFrom == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpFrom)
      }
      _argIndex = 2
      val _tmpTo: String? = __localDateConverter.dateToString(to)
      if (_tmpTo == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpTo)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
      val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
      val _columnIndexOfSelectedGroupId: Int = getColumnIndexOrThrow(_stmt, "selected_group_id")
      val _columnIndexOfSelectedGroupName: Int = getColumnIndexOrThrow(_stmt, "selected_group_name")
      val _result: MutableList<Birthday> = mutableListOf()
      while (_stmt.step()) {
        val _item: Birthday
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEmployeeName: String
        _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpJobTitle: String?
        if (_stmt.isNull(_columnIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
        }
        val _tmpBirthdate: String?
        if (_stmt.isNull(_columnIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate)
        }
        val _tmp: LocalDate? = __localDateConverter.stringToDate(_tmpBirthdate)
        val _tmpBirthdate_1: LocalDate
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpBirthdate_1 = _tmp
        }
        val _tmpGroupId: String
        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
        val _tmpSelectedGroupId: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupId)) {
          _tmpSelectedGroupId = null
        } else {
          _tmpSelectedGroupId = _stmt.getText(_columnIndexOfSelectedGroupId)
        }
        val _tmpSelectedGroupName: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupName)) {
          _tmpSelectedGroupName = null
        } else {
          _tmpSelectedGroupName = _stmt.getText(_columnIndexOfSelectedGroupName)
        }
        _item = Birthday(_tmpId,_tmpEmployeeName,_tmpBarcode,_tmpJobTitle,_tmpBirthdate_1,_tmpGroupId,_tmpSelectedGroupId,_tmpSelectedGroupName)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits a list with at most one birthday: the row whose id equals birthdayId, or an empty list
   * when none exists. LIMIT 1 keeps the list at one element, and the query runs again after each
   * write to birthdays.
   */
  public override fun getBirthdaysByGroupFlw(birthdayId: String): Flowable<List<Birthday>> = RxRoom.createFlowable(__db, false, arrayOf("birthdays")) {
      _connection ->
    val _sql: String = "SELECT * FROM birthdays WHERE id = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, birthdayId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
      val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
      val _columnIndexOfSelectedGroupId: Int = getColumnIndexOrThrow(_stmt, "selected_group_id")
      val _columnIndexOfSelectedGroupName: Int = getColumnIndexOrThrow(_stmt, "selected_group_name")
      val _result: MutableList<Birthday> = mutableListOf()
      while (_stmt.step()) {
        val _item: Birthday
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEmployeeName: String
        _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpJobTitle: String?
        if (_stmt.isNull(_columnIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
        }
        val _tmpBirthdate: String?
        if (_stmt.isNull(_columnIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate)
        }
        val _tmp: LocalDate? = __localDateConverter.stringToDate(_tmpBirthdate)
        val _tmpBirthdate_1: LocalDate
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpBirthdate_1 = _tmp
        }
        val _tmpGroupId: String
        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
        val _tmpSelectedGroupId: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupId)) {
          _tmpSelectedGroupId = null
        } else {
          _tmpSelectedGroupId = _stmt.getText(_columnIndexOfSelectedGroupId)
        }
        val _tmpSelectedGroupName: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupName)) {
          _tmpSelectedGroupName = null
        } else {
          _tmpSelectedGroupName = _stmt.getText(_columnIndexOfSelectedGroupName)
        }
        _item = Birthday(_tmpId,_tmpEmployeeName,_tmpBarcode,_tmpJobTitle,_tmpBirthdate_1,_tmpGroupId,_tmpSelectedGroupId,_tmpSelectedGroupName)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts the whole list in a single write transaction on the calling thread. An exception rolls
   * back every row of the batch, each clashing row replaces the old one, and an empty list writes
   * nothing.
   */
  public override fun insertBirthdays(birthdays: List<Birthday>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBirthday.insert(_connection, birthdays)
    }
  }

  /**
   * Deletes every birthday whose selected_group_id equals groupId. Rows with a NULL
   * selected_group_id never match, and birthdays_groups is left as it is; the Completable finishes
   * once the statement has run.
   */
  public override fun deleteByGroupId(groupId: String): Completable = RxRoom.createCompletable(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM birthdays WHERE selected_group_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, groupId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one group in a blocking write transaction; a group that clashes with an existing row
   * replaces it, including its children_ids text.
   */
  public override fun insertBirthdaysGroup(group: BirthdaysGroup) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBirthdaysGroup.insert(_connection, group)
    }
  }

  /**
   * Not wrapped in a transaction: the default method awaits deleteAllBirthdays, whose Completable
   * runs on Room's own thread and would wait forever for the connection this transaction holds.
   */
  public override fun insertGroups(birthdays: List<Birthday>) {
    super<BirthdayDao>.insertGroups(birthdays)
  }

  /**
   * Emits the birthdays whose birthdate text lies between the converted from and to, inclusive,
   * ordered by birthdate. If from's text sorts after to's, BETWEEN matches nothing and an empty
   * list is emitted; a null conversion on either side also empties the result.
   */
  public override fun getBirthdaysByPeriod(from: LocalDate, to: LocalDate): Flowable<List<Birthday>> = RxRoom.createFlowable(__db, false, arrayOf("birthdays")) {
      _connection ->
    val _sql: String = "SELECT * FROM birthdays WHERE birthdate BETWEEN ? AND ? ORDER BY birthdate"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmpFrom: String? = __localDateConverter.dateToString(from)
      if (_tmpFrom == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpFrom)
      }
      _argIndex = 2
      val _tmpTo: String? = __localDateConverter.dateToString(to)
      if (_tmpTo == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpTo)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
      val _columnIndexOfBirthdate: Int = getColumnIndexOrThrow(_stmt, "birthdate")
      val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "group_id")
      val _columnIndexOfSelectedGroupId: Int = getColumnIndexOrThrow(_stmt, "selected_group_id")
      val _columnIndexOfSelectedGroupName: Int = getColumnIndexOrThrow(_stmt, "selected_group_name")
      val _result: MutableList<Birthday> = mutableListOf()
      while (_stmt.step()) {
        val _item: Birthday
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpEmployeeName: String
        _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
        val _tmpBarcode: String?
        if (_stmt.isNull(_columnIndexOfBarcode)) {
          _tmpBarcode = null
        } else {
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
        }
        val _tmpJobTitle: String?
        if (_stmt.isNull(_columnIndexOfJobTitle)) {
          _tmpJobTitle = null
        } else {
          _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
        }
        val _tmpBirthdate: String?
        if (_stmt.isNull(_columnIndexOfBirthdate)) {
          _tmpBirthdate = null
        } else {
          _tmpBirthdate = _stmt.getText(_columnIndexOfBirthdate)
        }
        val _tmp: LocalDate? = __localDateConverter.stringToDate(_tmpBirthdate)
        val _tmpBirthdate_1: LocalDate
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
        } else {
          _tmpBirthdate_1 = _tmp
        }
        val _tmpGroupId: String
        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
        val _tmpSelectedGroupId: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupId)) {
          _tmpSelectedGroupId = null
        } else {
          _tmpSelectedGroupId = _stmt.getText(_columnIndexOfSelectedGroupId)
        }
        val _tmpSelectedGroupName: String?
        if (_stmt.isNull(_columnIndexOfSelectedGroupName)) {
          _tmpSelectedGroupName = null
        } else {
          _tmpSelectedGroupName = _stmt.getText(_columnIndexOfSelectedGroupName)
        }
        _item = Birthday(_tmpId,_tmpEmployeeName,_tmpBarcode,_tmpJobTitle,_tmpBirthdate_1,_tmpGroupId,_tmpSelectedGroupId,_tmpSelectedGroupName)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The converters here are created directly as fields of this class, not supplied by the
   * database.
   */
  public companion object {
    /**
     * An empty list means the database needs to provide no converter instances for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
