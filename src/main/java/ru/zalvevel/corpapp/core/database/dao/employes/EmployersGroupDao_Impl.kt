/*
 * Implements the employee group DAO over Room for the employee_groups table, and maps each row's
 * id, parent_id and name columns into an EmployersGroup. Reads come back as RxJava streams: the
 * Flowable queries run again whenever employee_groups changes, while the Single and Maybe queries
 * run once per subscription. Writes block the calling thread inside a write transaction through
 * performBlocking. All inserts share one adapter that is built in init. Each SQL string is built
 * when the method is called, and the statement is prepared and closed anew on every execution.
 */
package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

public class EmployersGroupDao_Impl(
  private val db: RoomDatabase
) : EmployersGroupDao() {
  /**
   * Built once in init and reused by insert, so each call binds entities against the same prepared
   * INSERT text rather than assembling SQL itself.
   */
  private val insertionAdapter: EntityInsertAdapter<EmployersGroup>

  init {
    this.insertionAdapter = object : EntityInsertAdapter<EmployersGroup>() {
      // With OR REPLACE, a row that conflicts on a key or unique constraint is deleted and the new
      // row is written, so inserting a group that is already stored updates it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `employee_groups` (`id`,`parent_id`,`name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EmployersGroup) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentId)
        statement.bindText(3, entity.name)
      }
    }
  }

  public override fun deleteAll() {
    // The flags ask for a writable connection inside a transaction. A single step is enough
    // because DELETE returns no rows.
    performBlocking(db, false, true) { _connection ->
      val _sql: String = "DELETE FROM employee_groups"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun observeByGroup(query: String): Flowable<List<EmployersGroup>> {
    // The bound text is wrapped in % wildcards, so it matches anywhere in the name: the query
    // "dev" matches "Developers" and "Web dev". An empty query matches every row whose name is not
    // null, and any % or _ typed by the user also acts as a wildcard.
    val _sql: String = "SELECT * FROM employee_groups WHERE name LIKE '%' || ? || '%' ORDER BY name"
    // The table list names employee_groups, so any write to that table makes the Flowable run this
    // block again and emit a fresh list.
    return RxRoom.createFlowable(db, false, arrayOf("employee_groups"), SupplierQuery@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt2 ->
        var _argIndex: Int = 1
        _stmt2.bindText(_argIndex, query)
        // Column positions are looked up by name once, before the loop, and this throws if the
        // result set lacks a column. The row reads below then use fixed indexes.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt2, "parent_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
        val _result: MutableList<EmployersGroup> = mutableListOf()
        while (_stmt2.step()) {
          val _item: EmployersGroup
          val _tmpId: String
          _tmpId = _stmt2.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt2.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt2.getText(_columnIndexOfName)
          _item = EmployersGroup(_tmpId,_tmpParentId,_tmpName)
          _result.add(_item)
        }
        _result
      }
    })
  }

  public override fun observeById(parentGroupId: String): Flowable<List<EmployersGroup>> {
    // Returns the direct children of one parent group only, sorted by name. Deeper descendants are
    // not included.
    val _sql: String = "SELECT * FROM employee_groups WHERE parent_id = ? ORDER BY name"
    return RxRoom.createFlowable(db, false, arrayOf("employee_groups"), SupplierQuery@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt2 ->
        var _argIndex: Int = 1
        _stmt2.bindText(_argIndex, parentGroupId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt2, "parent_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
        val _result: MutableList<EmployersGroup> = mutableListOf()
        while (_stmt2.step()) {
          val _item: EmployersGroup
          val _tmpId: String
          _tmpId = _stmt2.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt2.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt2.getText(_columnIndexOfName)
          _item = EmployersGroup(_tmpId,_tmpParentId,_tmpName)
          _result.add(_item)
        }
        _result
      }
    })
  }

  public override fun observeByIds(parentGroupsIds: List<String>): Flowable<List<EmployersGroup>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM employee_groups WHERE parent_id IN(")
    val _inputSize: Int = parentGroupsIds.size
    // Appends one ? per list entry, separated by commas: for three ids the SQL becomes "...
    // IN(?,?,?) ORDER BY name". The placeholder count is fixed here, so the list must not change
    // size before the query runs.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY name")
    val _sql: String = _stringBuilder.toString()
    return RxRoom.createFlowable(db, false, arrayOf("employee_groups"), SupplierQuery@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt2 ->
        var _argIndex: Int = 1
        // Binding follows list order starting at index 1, matching the placeholders appended above
        // one for one.
        for (_item: String in parentGroupsIds) {
          _stmt2.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt2, "parent_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
        val _result: MutableList<EmployersGroup> = mutableListOf()
        while (_stmt2.step()) {
          val _item_1: EmployersGroup
          val _tmpId: String
          _tmpId = _stmt2.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt2.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt2.getText(_columnIndexOfName)
          _item_1 = EmployersGroup(_tmpId,_tmpParentId,_tmpName)
          _result.add(_item_1)
        }
        _result
      }
    })
  }

  public override fun insertSingle(parentsIds: List<String>): Single<List<EmployersGroup>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM employee_groups WHERE parent_id IN(")
    val _inputSize: Int = parentsIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY name")
    val _sql: String = _stringBuilder.toString()
    // Runs the same IN query as observeByIds but only once, on a read-only connection outside a
    // transaction, so later table changes are not emitted.
    return RxRoom.createSingle(db, true, false, SupplierSingleQuery@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt2 ->
        var _argIndex: Int = 1
        for (_item: String in parentsIds) {
          _stmt2.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt2, "parent_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
        val _result: MutableList<EmployersGroup> = mutableListOf()
        while (_stmt2.step()) {
          val _item_1: EmployersGroup
          val _tmpId: String
          _tmpId = _stmt2.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt2.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt2.getText(_columnIndexOfName)
          _item_1 = EmployersGroup(_tmpId,_tmpParentId,_tmpName)
          _result.add(_item_1)
        }
        _result
      }
    })
  }

  public override fun findById(groupId: String): Maybe<EmployersGroup> {
    val _sql: String = "SELECT * FROM employee_groups WHERE id = ?"
    // Runs once on a read-only connection. Returning null from the block makes the Maybe complete
    // without a value.
    return RxRoom.createMaybe(db, true, false, SupplierMaybeQuery@ { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt2 ->
        var _argIndex: Int = 1
        _stmt2.bindText(_argIndex, groupId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt2, "id")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt2, "parent_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt2, "name")
        val _result: EmployersGroup?
        if (_stmt2.step()) {
          val _tmpId: String
          _tmpId = _stmt2.getText(_columnIndexOfId)
          val _tmpParentId: String
          _tmpParentId = _stmt2.getText(_columnIndexOfParentId)
          val _tmpName: String
          _tmpName = _stmt2.getText(_columnIndexOfName)
          _result = EmployersGroup(_tmpId,_tmpParentId,_tmpName)
        } else {
          _result = null
        }
        _result
      }
    })
  }

  public override fun insert(employeeGroups: List<EmployersGroup>): Unit {
    // All entities are written in one transaction, so the list is stored as a whole or not at all.
    performBlocking(db, false, true) { _connection ->
      insertionAdapter.insert(_connection, employeeGroups)
    }
  }

  public override fun replaceAll(employeeGroups: List<EmployersGroup>): Unit {
    // Wraps the base class's replaceAll in one write transaction, so the steps it performs commit
    // or roll back together.
    performBlocking(db, false, true) { __connection ->
      super@EmployersGroupDao_Impl.replaceAll(employeeGroups)
    }
  }

  public companion object {
    /**
     * Returns Kotlin's shared empty list typed as List<EmployersGroup>.
     */
    public fun emptyList(): List<EmployersGroup> = kotlin.collections.emptyList()
  }
}
