/*
 * Maps four tables, equipment_items, equipment_movements, equipment_places and
 * equipment_recent_places, onto entity objects for a Room database. Four insert adapters bind
 * entity fields to INSERT OR REPLACE statements, and companion helpers read rows back by looking
 * up column indexes and building EquipmentItem, EquipmentMovement, EquipmentPlace and
 * EquipmentRecentPlace values. Most public methods pick a SQL string and hand a helper either to
 * performBlocking for synchronous work or to RxRoom for a Flowable or Single. Writes run inside a
 * transaction, and reads run read-only outside one. The two converter fields are shared by binding
 * and reading, and the static helpers reach them through the instance passed as _impl.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.reactivex.Flowable
import io.reactivex.Single

import java.time.Instant

import ru.zalvevel.corpapp.core.database.InstantConverter

/**
 * Extends EquipmentDao and keeps the RoomDatabase that every method passes to performBlocking or
 * RxRoom, so all connections, transactions and change notifications come from that one database.
 */
@Suppress("ktlint:standard:max-line-length")
class EquipmentDao_Impl(
  private val database: RoomDatabase,
) : EquipmentDao() {
  /**
   * Shared by every bind and read path. Instant fields pass through instantToString before binding
   * and stringToInstant after reading, so stored created_at and counted_time values are whatever
   * text this converter produces, and any ORDER BY on created_at compares that text.
   */
  private val instantConverter: InstantConverter = InstantConverter()

  /**
   * Maps EquipmentMovement.Type to the text stored in the type column and back. The movement
   * readers throw if nameToType returns null for a stored value.
   */
  private val movementTypeConverter: MovementTypeConverter = MovementTypeConverter()

  /**
   * Writes EquipmentItem rows. The adapter is built once as a field, so every insertItems call
   * reuses the same query text and bind logic through executeInsertItems.
   */
  private val itemInsertAdapter: EntityInsertAdapter<EquipmentItem> =
    object : EntityInsertAdapter<EquipmentItem>() {
      // INSERT OR REPLACE makes SQLite delete a row that collides on a unique key, such as the
      // primary key, and write the new one. Inserting an item whose key already exists therefore
      // overwrites all 21 columns instead of failing. The order of this column list defines the
      // placeholder numbers used in bind below.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `equipment_items` (`id`,`name`,`article`,`barcode`,`sn`,`count`,`price`,`unit`,`in_moving`,`moving_count`,`movement_id`,`employee_id`,`employee_name`,`department_id`,`department_name`,`place_id`,`counted`,`counted_time`,`responsible_id`,`responsible_name`,`request_dep_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds placeholders 1 to 21 in column-list order. Positions 1 to 10 take non-null
      // properties directly, and 11 to 21 check each nullable property and bind SQL NULL when it
      // is absent. Reordering the column list without renumbering these calls would write values
      // into the wrong columns.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: EquipmentItem,
      ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.article)
        statement.bindText(4, entity.barcode)
        statement.bindText(5, entity.sn)
        statement.bindDouble(6, entity.count)
        statement.bindDouble(7, entity.price)
        statement.bindText(8, entity.unit)
        // SQLite has no boolean type, so inMoving is stored as 1 or 0. The readers turn any
        // nonzero value back into true, so a stored 2 would also read as true.
        val _tmp: Int = if (entity.inMoving) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindDouble(10, entity.movingCount)
        // Each nullable property is copied into a local val so the null check smart-casts it to
        // String for bindText.
        val _tmpMovementId: String? = entity.movementId
        if (_tmpMovementId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpMovementId)
        }
        val _tmpEmployeeId: String? = entity.employeeId
        if (_tmpEmployeeId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpEmployeeId)
        }
        val _tmpEmployeeName: String? = entity.employeeName
        if (_tmpEmployeeName == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpEmployeeName)
        }
        val _tmpDepartmentId: String? = entity.departmentId
        if (_tmpDepartmentId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDepartmentId)
        }
        val _tmpDepartmentName: String? = entity.departmentName
        if (_tmpDepartmentName == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpDepartmentName)
        }
        val _tmpPlaceId: String? = entity.placeId
        if (_tmpPlaceId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPlaceId)
        }
        // counted is the only nullable number among the items' columns. Null goes in as SQL NULL,
        // and the readers keep that apart from 0.0, which is the value the reset updates write.
        val _tmpCounted: Double? = entity.counted
        if (_tmpCounted == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpCounted)
        }
        val _tmpCountedTime: Instant? = entity.countedTime
        // instantToString returns String?, so the decision between NULL and text rests on the
        // converter's result, not on the Instant. A null countedTime and a null converter result
        // both end up as NULL in column 18.
        val _tmpCountedTimeText: String? = this@EquipmentDao_Impl.instantConverter.instantToString(_tmpCountedTime)
        if (_tmpCountedTimeText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCountedTimeText)
        }
        val _tmpResponsibleId: String? = entity.responsibleId
        if (_tmpResponsibleId == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpResponsibleId)
        }
        val _tmpResponsibleName: String? = entity.responsibleName
        if (_tmpResponsibleName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpResponsibleName)
        }
        // request_dep_id is the column the two observe queries filter on when given a non-null
        // department id. A NULL here keeps the item out of those filtered results, because NULL =
        // ? is never true.
        val _tmpRequestDepartmentId: String? = entity.requestDepartmentId
        if (_tmpRequestDepartmentId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpRequestDepartmentId)
        }
      }
    }

  /**
   * Writes EquipmentMovement rows with the same replace-on-conflict behaviour; placeholders 1 to
   * 11 follow the column list in createQuery.
   */
  private val movementInsertAdapter: EntityInsertAdapter<EquipmentMovement> =
    object : EntityInsertAdapter<EquipmentMovement>() {
      // The column order here must match the bind positions below. Re-inserting a movement whose
      // key already exists replaces the whole stored row.
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `equipment_movements` (`id`,`number`,`created_at`,`type`,`place_from_id`,`place_to_id`,`owner_from_id`,`owner_from_name`,`owner_to_id`,`owner_to_name`,`doc_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: EquipmentMovement,
      ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.number)
        val _tmpCreatedAt: Instant = entity.createdAt
        // createdAt is non-null on the entity, but the converter's result type allows null. A row
        // written with NULL here makes queryMovementById and queryMovementsByDepartments throw
        // when they read it back, since both require a non-null Instant.
        val _tmp: String? = this@EquipmentDao_Impl.instantConverter.instantToString(_tmpCreatedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpType: EquipmentMovement.Type = entity.type
        // The type is stored as the converter's name text. observeItemsByIds compares this column
        // with the literal 'REJECTED', so that comparison only matches rows for which typeToName
        // produced exactly that text.
        val _tmpTypeName: String? = this@EquipmentDao_Impl.movementTypeConverter.typeToName(_tmpType)
        if (_tmpTypeName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTypeName)
        }
        // placeFromId, the owner ids and names, and docType are bound with no null check, because
        // their entity properties are non-null. placeToId, in column 6, is the only optional
        // movement field apart from the converted ones.
        statement.bindText(5, entity.placeFromId)
        val _tmpPlaceToId: String? = entity.placeToId
        if (_tmpPlaceToId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPlaceToId)
        }
        statement.bindText(7, entity.ownerFromId)
        statement.bindText(8, entity.ownerFromName)
        statement.bindText(9, entity.ownerToId)
        statement.bindText(10, entity.ownerToName)
        statement.bindText(11, entity.docType)
      }
    }

  /**
   * Writes EquipmentPlace rows, two non-null text columns, with the same replace-on-conflict
   * behaviour as the other adapters.
   */
  private val placeInsertAdapter: EntityInsertAdapter<EquipmentPlace> =
    object : EntityInsertAdapter<EquipmentPlace>() {
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `equipment_places` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: EquipmentPlace,
      ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
      }
    }

  /**
   * Writes one EquipmentRecentPlace per insertRecentPlace call. With INSERT OR REPLACE, adding a
   * place that conflicts on a unique key overwrites its stored created_at, which changes its
   * position in getAllPlaces' created_at DESC ordering.
   */
  private val recentPlaceInsertAdapter: EntityInsertAdapter<EquipmentRecentPlace> =
    object : EntityInsertAdapter<EquipmentRecentPlace>() {
      protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `equipment_recent_places` (`id`,`name`,`created_at`) VALUES (?,?,?)"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: EquipmentRecentPlace,
      ) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpCreatedAt: Instant = entity.createdAt
        // The created_at text bound here is what getAllPlaces sorts on, so the ordering follows
        // the converter's strings. A null result from the converter stores NULL, and
        // queryRecentPlaces then throws on that row.
        val _tmp: String? = this@EquipmentDao_Impl.instantConverter.instantToString(_tmpCreatedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }

  // Runs the base implementation inside a write transaction.
  override fun replaceItems(items: List<EquipmentItem>) {
    // The lambda ignores the connection it receives and calls the base method. Whatever that
    // method does therefore happens within one write transaction, which is rolled back as a whole
    // if it throws.
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection ->
      super@EquipmentDao_Impl.replaceItems(items)
    }
  }

  // Runs the base implementation inside a write transaction.
  override fun replaceMovements(movements: List<EquipmentMovement>) {
    // The list is handed to the base method unchanged. An empty list still opens and commits a
    // transaction.
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection ->
      super@EquipmentDao_Impl.replaceMovements(movements)
    }
  }

  // Runs the base implementation inside a write transaction.
  override fun replacePlaces(places: kotlin.collections.List<EquipmentPlace>) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection ->
      super@EquipmentDao_Impl.replacePlaces(places)
    }
  }

  /**
   * Removes every row of equipment_items; the statement has no WHERE clause and no arguments.
   * Flowables built on equipment_items re-run their queries after this write and emit the emptied
   * result.
   */
  override fun deleteItems() {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeDeleteItems("DELETE FROM equipment_items", _connection) }
  }

  /**
   * Removes every movement. Flowables created by observeItemsByIds are tied to
   * equipment_movements, so they re-query and emit an empty list.
   */
  override fun deleteMovements() {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeDeleteMovements("DELETE FROM equipment_movements", _connection) }
  }

  /**
   * Removes every row of equipment_places only. equipment_recent_places is a separate table and
   * keeps its rows.
   */
  override fun deletePlaces() {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeDeletePlaces("DELETE FROM equipment_places", _connection) }
  }

  /**
   * Emits items that have a department_id, optionally narrowed to one request_dep_id. RxRoom
   * re-runs queryItemsByDepartment and emits a new list whenever equipment_items changes.
   */
  override fun observeItemsByPlace(requestDepartmentId: String?): Flowable<List<EquipmentItem>> {
    // The same argument fills both placeholders. For null, '? IS NULL' is true and every
    // department item passes; for 'D1', only rows whose request_dep_id is 'D1' pass. The IS NULL
    // test is needed because request_dep_id = NULL is never true in SQL.
    val _sql: String =
      "SELECT * FROM equipment_items WHERE NOT department_id IS NULL AND (? IS NULL OR request_dep_id = ?)"
    return RxRoom.createFlowable(
      this@EquipmentDao_Impl.database,
      false,
      arrayOf("equipment_items"),
    ) { _connection -> queryItemsByDepartment(_sql, requestDepartmentId, this, _connection) }
  }

  /**
   * Uses the same optional filter as observeItemsByPlace but selects items whose employee_id is
   * set instead of department_id. An item with both columns set appears in both streams.
   */
  override fun observeItemsByMovement(requestDepartmentId: String?): Flowable<List<EquipmentItem>> {
    val _sql: String =
      "SELECT * FROM equipment_items WHERE NOT employee_id IS NULL AND (? IS NULL OR request_dep_id = ?)"
    return RxRoom.createFlowable(
      this@EquipmentDao_Impl.database,
      false,
      arrayOf("equipment_items"),
    ) { _connection -> queryItemsByEmployee(_sql, requestDepartmentId, this, _connection) }
  }

  /**
   * Matches the argument against the id column and runs read-only, outside a transaction.
   * queryItemById builds at most one EquipmentItem from the first matching row, or returns null
   * when no row matches.
   */
  override fun getItemByBarcode(itemId: String): Single<EquipmentItem> {
    val _sql: String = "SELECT * FROM equipment_items WHERE id = ?"
    return RxRoom.createSingle(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryItemById(_sql, itemId, this, _connection) }
  }

  /**
   * Reads from equipment_movements, matching the argument against id, and builds an
   * EquipmentMovement. If the row's created_at or type converts to null, the helper throws instead
   * of returning a value.
   */
  override fun getItemById(movementId: String): Single<EquipmentMovement> {
    val _sql: String = "SELECT * FROM equipment_movements WHERE id = ?"
    return RxRoom.createSingle(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryMovementById(_sql, movementId, this, _connection) }
  }

  /**
   * Returns items whose movement_id equals the argument, sorted by name ascending, on the calling
   * thread over a read-only connection. No match gives an empty list, and items with a NULL
   * movement_id never match.
   */
  override fun getItemsByPlace(movementId: String): kotlin.collections.List<EquipmentItem> {
    val _sql: String = "SELECT * FROM equipment_items WHERE movement_id = ? ORDER BY name ASC"
    return performBlocking(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryItemsByMovementId(_sql, movementId, this, _connection) }
  }

  /**
   * Builds the SQL at call time because each IN list needs one placeholder per department id, so
   * the statement text changes with the list size. Emits movements in which a listed department or
   * the user is the from-owner or the to-owner, and re-queries whenever equipment_movements
   * changes.
   */
  override fun observeItemsByIds(departmentsIds: List<String>, userId: String): Flowable<List<EquipmentMovement>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM equipment_movements WHERE ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        owner_from_id IN(")
    val _inputSize: Int = departmentsIds.size
    // appendPlaceholders writes the given number of '?' separated by commas; for two ids the
    // fragment becomes 'owner_from_id IN(?,?)'. _inputSize is kept and passed to the binder so
    // both sides compute the same positions.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") OR owner_from_id = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" OR ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        (owner_to_id IN(")
    appendPlaceholders(_stringBuilder, departmentsIds.size)
    _stringBuilder.append(") OR owner_to_id = ")
    _stringBuilder.append("?")
    // In SQL, AND binds tighter than OR, so the type condition attaches only to the parenthesised
    // owner_to group. A movement matched through owner_from_id comes back whatever its type, while
    // one matched only through owner_to is dropped when its type is 'REJECTED'. Moving the
    // parentheses would change which rows are returned.
    _stringBuilder.append(") AND type != 'REJECTED'")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    // With two department ids, the finished statement has six placeholders: two in the first IN,
    // the user id, two in the second IN, and the user id again.
    val _sql: String = _stringBuilder.toString()
    // Every invalidation re-runs the block with the same SQL and list captured here, so the query
    // shape is fixed for the life of this Flowable. Querying a different department list needs a
    // new call.
    return RxRoom.createFlowable(
      this@EquipmentDao_Impl.database,
      false,
      arrayOf("equipment_movements"),
    ) { _connection ->
      queryMovementsByDepartments(
        _sql,
        departmentsIds,
        _inputSize,
        userId,
        this,
        _connection
      )
    }
  }

  /**
   * Synchronous read-only lookup by id that returns the place, or null when no row matches.
   */
  override fun getPlaceById(placeId: String): EquipmentPlace? {
    val _sql: String = "SELECT * FROM equipment_places WHERE id = ?"
    return performBlocking(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryPlaceById(_sql, placeId, _connection) }
  }

  /**
   * Returns every row of equipment_places as EquipmentPlace values. The query has no ORDER BY, so
   * no order is specified, and an empty table gives an empty list.
   */
  override fun getAllItems(): kotlin.collections.List<EquipmentPlace> {
    val _sql: String = "SELECT * FROM equipment_places"
    return performBlocking(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryAllPlaces(_sql, _connection) }
  }

  /**
   * Reads equipment_recent_places in descending order of the stored created_at text. DISTINCT
   * compares whole rows, so it only drops rows that are equal in id, name and created_at together;
   * two rows for one place with different times both remain.
   */
  override fun getAllPlaces(): kotlin.collections.List<EquipmentRecentPlace> {
    val _sql: String = "SELECT DISTINCT * FROM equipment_recent_places ORDER BY created_at DESC"
    return performBlocking(
      this@EquipmentDao_Impl.database,
      true,
      false,
    ) { _connection -> queryRecentPlaces(_sql, this, _connection) }
  }

  /**
   * Streams equipment_items rows whose employee_id equals userId and re-runs on each change to
   * equipment_items. It does not read equipment_recent_places.
   */
  override fun observeRecentPlaces(userId: String): Flowable<kotlin.collections.List<EquipmentItem>> {
    val _sql: String = "SELECT * FROM equipment_items WHERE employee_id = ?"
    return RxRoom.createFlowable(
      this@EquipmentDao_Impl.database,
      false,
      arrayOf("equipment_items"),
    ) { _connection -> queryItemsByEmployeeId(_sql, userId, this, _connection) }
  }

  /**
   * Deletes no rows. In one write transaction it resets every item of the given department_id,
   * setting counted to 0 and counted_time to NULL. Readers then see counted as 0.0 rather than
   * null, because the column is no longer NULL.
   */
  override fun deleteItemsByPlace(departmentId: String) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection ->
      executeResetCountedByDepartment(
        "UPDATE equipment_items SET counted = 0, counted_time = NULL WHERE department_id = ?",
        departmentId,
        _connection
      )
    }
  }

  /**
   * Applies the same reset, keyed on employee_id instead of department_id; equipment_movements is
   * left untouched. Items with a NULL employee_id never match.
   */
  override fun deleteMovementsByPlace(employeeId: String) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection ->
      executeResetCountedByEmployee(
        "UPDATE equipment_items SET counted = 0, counted_time = NULL WHERE employee_id = ?",
        employeeId,
        _connection
      )
    }
  }

  /**
   * Upserts the whole list in one write transaction through itemInsertAdapter, so a failure
   * partway keeps none of the list. An empty list writes nothing.
   */
  override fun insertItems(items: kotlin.collections.List<EquipmentItem>) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeInsertItems(this, items, _connection) }
  }

  /**
   * Upserts the movements in one transaction. Open observeItemsByIds streams re-query afterwards
   * because they watch equipment_movements.
   */
  override fun insertMovements(movements: kotlin.collections.List<EquipmentMovement>) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeInsertMovements(this, movements, _connection) }
  }

  /**
   * Upserts places in one transaction. Existing rows that share a unique key with a new place are
   * replaced, not duplicated.
   */
  override fun insertPlaces(places: kotlin.collections.List<EquipmentPlace>) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeInsertPlaces(this, places, _connection) }
  }

  /**
   * Writes a single recent place in its own write transaction. Calling it again for the same key
   * replaces the stored row, including created_at.
   */
  override fun insertRecentPlace(place: EquipmentRecentPlace) {
    performBlocking(
      this@EquipmentDao_Impl.database,
      false,
      true,
    ) { _connection -> executeInsertRecentPlace(this, place, _connection) }
  }

  /**
   * The companion holds the statement helpers. They take the connection from the lambda and, where
   * converters or adapters are needed, the DAO instance, whose private members a companion
   * function may access.
   */
  public companion object {
    /**
     * Returns an empty list because both converters used here are created by this class's own
     * field initializers rather than supplied by the database.
     */
    public fun getRequiredConverters(): kotlin.collections.List<Any> = emptyList()

    /**
     * Prepares the statement, steps it once and closes it through use. One step runs the whole
     * DELETE, and use closes the statement even when step throws.
     */
    private fun executeDeleteItems(sql: String, _connection: SQLiteConnection) {
      _connection.prepare(sql).use { _stmt -> _stmt.step() }
    }

    private fun executeDeleteMovements(sql: String, _connection: SQLiteConnection) {
      _connection.prepare(sql).use { _stmt -> _stmt.step() }
    }

    private fun executeDeletePlaces(sql: String, _connection: SQLiteConnection) {
      _connection.prepare(sql).use { _stmt -> _stmt.step() }
    }

    /**
     * Binds the optional request department id, resolves each column index once by name, then
     * steps through every row and builds an EquipmentItem from it. The _impl parameter gives
     * access to the instance's private instantConverter.
     */
    private fun queryItemsByDepartment(
      _sql: String,
      requestDepartmentId: String?,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentItem> {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        if (requestDepartmentId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, requestDepartmentId)
        }
        // The second placeholder receives the same value as the first. SQLite treats an unbound
        // parameter as NULL, so leaving this one unbound would make 'request_dep_id = ?' match
        // nothing for a non-null id.
        val _secondArgIndex = 2
        if (requestDepartmentId == null) {
          _stmt.bindNull(_secondArgIndex)
        } else {
          _stmt.bindText(_secondArgIndex, requestDepartmentId)
        }
        // getColumnIndexOrThrow finds each column in the result by name and throws if it is
        // missing. A schema without one of these 21 columns therefore fails before the first row
        // is read, not partway through the loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfInMoving: Int = getColumnIndexOrThrow(_stmt, "in_moving")
        val _columnIndexOfMovingCount: Int = getColumnIndexOrThrow(_stmt, "moving_count")
        val _columnIndexOfMovementId: Int = getColumnIndexOrThrow(_stmt, "movement_id")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employee_id")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employee_name")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
        val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "place_id")
        val _columnIndexOfCounted: Int = getColumnIndexOrThrow(_stmt, "counted")
        val _columnIndexOfCountedTime: Int = getColumnIndexOrThrow(_stmt, "counted_time")
        val _columnIndexOfResponsibleId: Int = getColumnIndexOrThrow(_stmt, "responsible_id")
        val _columnIndexOfResponsibleName: Int = getColumnIndexOrThrow(_stmt, "responsible_name")
        val _columnIndexOfRequestDepartmentId: Int = getColumnIndexOrThrow(_stmt, "request_dep_id")
        val _result: MutableList<EquipmentItem> = mutableListOf()
        // step returns true while a row is available. An empty result skips the loop and returns
        // an empty list, never null.
        while (_stmt.step()) {
          val _item: EquipmentItem
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpSn: String
          _tmpSn = _stmt.getText(_columnIndexOfSn)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpInMoving: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInMoving).toInt()
          _tmpInMoving = _tmp != 0
          val _tmpMovingCount: Double
          _tmpMovingCount = _stmt.getDouble(_columnIndexOfMovingCount)
          // Nullable columns are tested with isNull before reading, because getText and getDouble
          // return non-null types and cannot report a missing value.
          val _tmpMovementId: String?
          if (_stmt.isNull(_columnIndexOfMovementId)) {
            _tmpMovementId = null
          } else {
            _tmpMovementId = _stmt.getText(_columnIndexOfMovementId)
          }
          val _tmpEmployeeId: String?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getText(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
          }
          val _tmpDepartmentName: String?
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
          }
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          val _tmpCounted: Double?
          if (_stmt.isNull(_columnIndexOfCounted)) {
            _tmpCounted = null
          } else {
            _tmpCounted = _stmt.getDouble(_columnIndexOfCounted)
          }
          val _tmpCountedTime: Instant?
          val _tmpCountedTimeText: String?
          if (_stmt.isNull(_columnIndexOfCountedTime)) {
            _tmpCountedTimeText = null
          } else {
            _tmpCountedTimeText = _stmt.getText(_columnIndexOfCountedTime)
          }
          // The text, or null, goes through stringToInstant, and the result is stored directly
          // because countedTime is nullable. Unlike created_at, a null here raises no error.
          _tmpCountedTime = _impl.instantConverter.stringToInstant(_tmpCountedTimeText)
          val _tmpResponsibleId: String?
          if (_stmt.isNull(_columnIndexOfResponsibleId)) {
            _tmpResponsibleId = null
          } else {
            _tmpResponsibleId = _stmt.getText(_columnIndexOfResponsibleId)
          }
          val _tmpResponsibleName: String?
          if (_stmt.isNull(_columnIndexOfResponsibleName)) {
            _tmpResponsibleName = null
          } else {
            _tmpResponsibleName = _stmt.getText(_columnIndexOfResponsibleName)
          }
          val _tmpRequestDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfRequestDepartmentId)) {
            _tmpRequestDepartmentId = null
          } else {
            _tmpRequestDepartmentId = _stmt.getText(_columnIndexOfRequestDepartmentId)
          }
          // The arguments are positional and follow the order of EquipmentItem's constructor.
          // Adding or moving a property there needs the same change in all five item readers in
          // this class.
          _item =
            EquipmentItem(_tmpId,_tmpName,_tmpArticle,_tmpBarcode,_tmpSn,_tmpCount,_tmpPrice,_tmpUnit,_tmpInMoving,_tmpMovingCount,_tmpMovementId,_tmpEmployeeId,_tmpEmployeeName,_tmpDepartmentId,_tmpDepartmentName,_tmpPlaceId,_tmpCounted,_tmpCountedTime,_tmpResponsibleId,_tmpResponsibleName,_tmpRequestDepartmentId)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Reads the same 21 columns with the same double binding as queryItemsByDepartment. Only the
     * SQL passed in differs; that SQL selects rows with a non-null employee_id.
     */
    private fun queryItemsByEmployee(
      _sql: String,
      requestDepartmentId: String?,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentItem> {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        if (requestDepartmentId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, requestDepartmentId)
        }
        val _secondArgIndex = 2
        if (requestDepartmentId == null) {
          _stmt.bindNull(_secondArgIndex)
        } else {
          _stmt.bindText(_secondArgIndex, requestDepartmentId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfInMoving: Int = getColumnIndexOrThrow(_stmt, "in_moving")
        val _columnIndexOfMovingCount: Int = getColumnIndexOrThrow(_stmt, "moving_count")
        val _columnIndexOfMovementId: Int = getColumnIndexOrThrow(_stmt, "movement_id")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employee_id")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employee_name")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
        val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "place_id")
        val _columnIndexOfCounted: Int = getColumnIndexOrThrow(_stmt, "counted")
        val _columnIndexOfCountedTime: Int = getColumnIndexOrThrow(_stmt, "counted_time")
        val _columnIndexOfResponsibleId: Int = getColumnIndexOrThrow(_stmt, "responsible_id")
        val _columnIndexOfResponsibleName: Int = getColumnIndexOrThrow(_stmt, "responsible_name")
        val _columnIndexOfRequestDepartmentId: Int = getColumnIndexOrThrow(_stmt, "request_dep_id")
        val _result: MutableList<EquipmentItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: EquipmentItem
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpSn: String
          _tmpSn = _stmt.getText(_columnIndexOfSn)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpInMoving: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInMoving).toInt()
          _tmpInMoving = _tmp != 0
          val _tmpMovingCount: Double
          _tmpMovingCount = _stmt.getDouble(_columnIndexOfMovingCount)
          val _tmpMovementId: String?
          if (_stmt.isNull(_columnIndexOfMovementId)) {
            _tmpMovementId = null
          } else {
            _tmpMovementId = _stmt.getText(_columnIndexOfMovementId)
          }
          val _tmpEmployeeId: String?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getText(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
          }
          val _tmpDepartmentName: String?
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
          }
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          val _tmpCounted: Double?
          if (_stmt.isNull(_columnIndexOfCounted)) {
            _tmpCounted = null
          } else {
            _tmpCounted = _stmt.getDouble(_columnIndexOfCounted)
          }
          val _tmpCountedTime: Instant?
          val _tmpCountedTimeText: String?
          if (_stmt.isNull(_columnIndexOfCountedTime)) {
            _tmpCountedTimeText = null
          } else {
            _tmpCountedTimeText = _stmt.getText(_columnIndexOfCountedTime)
          }
          _tmpCountedTime = _impl.instantConverter.stringToInstant(_tmpCountedTimeText)
          val _tmpResponsibleId: String?
          if (_stmt.isNull(_columnIndexOfResponsibleId)) {
            _tmpResponsibleId = null
          } else {
            _tmpResponsibleId = _stmt.getText(_columnIndexOfResponsibleId)
          }
          val _tmpResponsibleName: String?
          if (_stmt.isNull(_columnIndexOfResponsibleName)) {
            _tmpResponsibleName = null
          } else {
            _tmpResponsibleName = _stmt.getText(_columnIndexOfResponsibleName)
          }
          val _tmpRequestDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfRequestDepartmentId)) {
            _tmpRequestDepartmentId = null
          } else {
            _tmpRequestDepartmentId = _stmt.getText(_columnIndexOfRequestDepartmentId)
          }
          _item =
            EquipmentItem(_tmpId,_tmpName,_tmpArticle,_tmpBarcode,_tmpSn,_tmpCount,_tmpPrice,_tmpUnit,_tmpInMoving,_tmpMovingCount,_tmpMovementId,_tmpEmployeeId,_tmpEmployeeName,_tmpDepartmentId,_tmpDepartmentName,_tmpPlaceId,_tmpCounted,_tmpCountedTime,_tmpResponsibleId,_tmpResponsibleName,_tmpRequestDepartmentId)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Binds the id once and reads at most one row. step is called a single time, so only the first
     * row the query yields is mapped.
     */
    private fun queryItemById(
      _sql: String,
      itemId: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): EquipmentItem? {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, itemId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfInMoving: Int = getColumnIndexOrThrow(_stmt, "in_moving")
        val _columnIndexOfMovingCount: Int = getColumnIndexOrThrow(_stmt, "moving_count")
        val _columnIndexOfMovementId: Int = getColumnIndexOrThrow(_stmt, "movement_id")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employee_id")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employee_name")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
        val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "place_id")
        val _columnIndexOfCounted: Int = getColumnIndexOrThrow(_stmt, "counted")
        val _columnIndexOfCountedTime: Int = getColumnIndexOrThrow(_stmt, "counted_time")
        val _columnIndexOfResponsibleId: Int = getColumnIndexOrThrow(_stmt, "responsible_id")
        val _columnIndexOfResponsibleName: Int = getColumnIndexOrThrow(_stmt, "responsible_name")
        val _columnIndexOfRequestDepartmentId: Int = getColumnIndexOrThrow(_stmt, "request_dep_id")
        // Stays null when step returns false, so a missing id produces null instead of an
        // exception.
        val _result: EquipmentItem?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpSn: String
          _tmpSn = _stmt.getText(_columnIndexOfSn)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpInMoving: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInMoving).toInt()
          _tmpInMoving = _tmp != 0
          val _tmpMovingCount: Double
          _tmpMovingCount = _stmt.getDouble(_columnIndexOfMovingCount)
          val _tmpMovementId: String?
          if (_stmt.isNull(_columnIndexOfMovementId)) {
            _tmpMovementId = null
          } else {
            _tmpMovementId = _stmt.getText(_columnIndexOfMovementId)
          }
          val _tmpEmployeeId: String?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getText(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
          }
          val _tmpDepartmentName: String?
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
          }
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          val _tmpCounted: Double?
          if (_stmt.isNull(_columnIndexOfCounted)) {
            _tmpCounted = null
          } else {
            _tmpCounted = _stmt.getDouble(_columnIndexOfCounted)
          }
          val _tmpCountedTime: Instant?
          val _tmpCountedTimeText: String?
          if (_stmt.isNull(_columnIndexOfCountedTime)) {
            _tmpCountedTimeText = null
          } else {
            _tmpCountedTimeText = _stmt.getText(_columnIndexOfCountedTime)
          }
          _tmpCountedTime = _impl.instantConverter.stringToInstant(_tmpCountedTimeText)
          val _tmpResponsibleId: String?
          if (_stmt.isNull(_columnIndexOfResponsibleId)) {
            _tmpResponsibleId = null
          } else {
            _tmpResponsibleId = _stmt.getText(_columnIndexOfResponsibleId)
          }
          val _tmpResponsibleName: String?
          if (_stmt.isNull(_columnIndexOfResponsibleName)) {
            _tmpResponsibleName = null
          } else {
            _tmpResponsibleName = _stmt.getText(_columnIndexOfResponsibleName)
          }
          val _tmpRequestDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfRequestDepartmentId)) {
            _tmpRequestDepartmentId = null
          } else {
            _tmpRequestDepartmentId = _stmt.getText(_columnIndexOfRequestDepartmentId)
          }
          _result =
            EquipmentItem(_tmpId,_tmpName,_tmpArticle,_tmpBarcode,_tmpSn,_tmpCount,_tmpPrice,_tmpUnit,_tmpInMoving,_tmpMovingCount,_tmpMovementId,_tmpEmployeeId,_tmpEmployeeName,_tmpDepartmentId,_tmpDepartmentName,_tmpPlaceId,_tmpCounted,_tmpCountedTime,_tmpResponsibleId,_tmpResponsibleName,_tmpRequestDepartmentId)
        } else {
          _result = null
        }
        return _result
      }
    }

    /**
     * Binds the id, reads at most one row and converts created_at and type through the instance's
     * converters. Both values are required, so a NULL column or text that converts to null throws
     * IllegalStateException through error rather than producing a partial movement.
     */
    private fun queryMovementById(
      _sql: String,
      movementId: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): EquipmentMovement? {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, movementId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlaceFromId: Int = getColumnIndexOrThrow(_stmt, "place_from_id")
        val _columnIndexOfPlaceToId: Int = getColumnIndexOrThrow(_stmt, "place_to_id")
        val _columnIndexOfOwnerFromId: Int = getColumnIndexOrThrow(_stmt, "owner_from_id")
        val _columnIndexOfOwnerFromName: Int = getColumnIndexOrThrow(_stmt, "owner_from_name")
        val _columnIndexOfOwnerToId: Int = getColumnIndexOrThrow(_stmt, "owner_to_id")
        val _columnIndexOfOwnerToName: Int = getColumnIndexOrThrow(_stmt, "owner_to_name")
        val _columnIndexOfDocType: Int = getColumnIndexOrThrow(_stmt, "doc_type")
        val _result: EquipmentMovement?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // A NULL created_at becomes null text, and the converter's null result then reaches
          // error. Non-null text can reach error too if stringToInstant returns null for it.
          val _tmpCreatedAtInstant: Instant?
          _tmpCreatedAtInstant = _impl.instantConverter.stringToInstant(_tmp)
          if (_tmpCreatedAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAtInstant
          }
          val _tmpType: EquipmentMovement.Type
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfType)
          }
          // The stored name goes through nameToType. Unlike placeToId, a missing type is not
          // accepted and stops the read.
          val _tmpTypeValue: EquipmentMovement.Type?
          _tmpTypeValue = _impl.movementTypeConverter.nameToType(_tmpTypeName)
          if (_tmpTypeValue == null) {
            error("Expected NON-NULL 'ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement.Type', but it was NULL.")
          } else {
            _tmpType = _tmpTypeValue
          }
          val _tmpPlaceFromId: String
          _tmpPlaceFromId = _stmt.getText(_columnIndexOfPlaceFromId)
          val _tmpPlaceToId: String?
          if (_stmt.isNull(_columnIndexOfPlaceToId)) {
            _tmpPlaceToId = null
          } else {
            _tmpPlaceToId = _stmt.getText(_columnIndexOfPlaceToId)
          }
          val _tmpOwnerFromId: String
          _tmpOwnerFromId = _stmt.getText(_columnIndexOfOwnerFromId)
          val _tmpOwnerFromName: String
          _tmpOwnerFromName = _stmt.getText(_columnIndexOfOwnerFromName)
          val _tmpOwnerToId: String
          _tmpOwnerToId = _stmt.getText(_columnIndexOfOwnerToId)
          val _tmpOwnerToName: String
          _tmpOwnerToName = _stmt.getText(_columnIndexOfOwnerToName)
          val _tmpDocType: String
          _tmpDocType = _stmt.getText(_columnIndexOfDocType)
          _result =
            EquipmentMovement(_tmpId,_tmpNumber,_tmpCreatedAt,_tmpType,_tmpPlaceFromId,_tmpPlaceToId,_tmpOwnerFromId,_tmpOwnerFromName,_tmpOwnerToId,_tmpOwnerToName,_tmpDocType)
        } else {
          _result = null
        }
        return _result
      }
    }

    /**
     * Uses the same item mapping as the other item readers with a single text argument. Rows
     * arrive already sorted, because getItemsByPlace's SQL orders them by name.
     */
    private fun queryItemsByMovementId(
      _sql: String,
      movementId: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentItem> {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, movementId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfInMoving: Int = getColumnIndexOrThrow(_stmt, "in_moving")
        val _columnIndexOfMovingCount: Int = getColumnIndexOrThrow(_stmt, "moving_count")
        val _columnIndexOfMovementId: Int = getColumnIndexOrThrow(_stmt, "movement_id")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employee_id")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employee_name")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
        val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "place_id")
        val _columnIndexOfCounted: Int = getColumnIndexOrThrow(_stmt, "counted")
        val _columnIndexOfCountedTime: Int = getColumnIndexOrThrow(_stmt, "counted_time")
        val _columnIndexOfResponsibleId: Int = getColumnIndexOrThrow(_stmt, "responsible_id")
        val _columnIndexOfResponsibleName: Int = getColumnIndexOrThrow(_stmt, "responsible_name")
        val _columnIndexOfRequestDepartmentId: Int = getColumnIndexOrThrow(_stmt, "request_dep_id")
        val _result: MutableList<EquipmentItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: EquipmentItem
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpSn: String
          _tmpSn = _stmt.getText(_columnIndexOfSn)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpInMoving: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInMoving).toInt()
          _tmpInMoving = _tmp != 0
          val _tmpMovingCount: Double
          _tmpMovingCount = _stmt.getDouble(_columnIndexOfMovingCount)
          val _tmpMovementId: String?
          if (_stmt.isNull(_columnIndexOfMovementId)) {
            _tmpMovementId = null
          } else {
            _tmpMovementId = _stmt.getText(_columnIndexOfMovementId)
          }
          val _tmpEmployeeId: String?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getText(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
          }
          val _tmpDepartmentName: String?
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
          }
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          val _tmpCounted: Double?
          if (_stmt.isNull(_columnIndexOfCounted)) {
            _tmpCounted = null
          } else {
            _tmpCounted = _stmt.getDouble(_columnIndexOfCounted)
          }
          val _tmpCountedTime: Instant?
          val _tmpCountedTimeText: String?
          if (_stmt.isNull(_columnIndexOfCountedTime)) {
            _tmpCountedTimeText = null
          } else {
            _tmpCountedTimeText = _stmt.getText(_columnIndexOfCountedTime)
          }
          _tmpCountedTime = _impl.instantConverter.stringToInstant(_tmpCountedTimeText)
          val _tmpResponsibleId: String?
          if (_stmt.isNull(_columnIndexOfResponsibleId)) {
            _tmpResponsibleId = null
          } else {
            _tmpResponsibleId = _stmt.getText(_columnIndexOfResponsibleId)
          }
          val _tmpResponsibleName: String?
          if (_stmt.isNull(_columnIndexOfResponsibleName)) {
            _tmpResponsibleName = null
          } else {
            _tmpResponsibleName = _stmt.getText(_columnIndexOfResponsibleName)
          }
          val _tmpRequestDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfRequestDepartmentId)) {
            _tmpRequestDepartmentId = null
          } else {
            _tmpRequestDepartmentId = _stmt.getText(_columnIndexOfRequestDepartmentId)
          }
          _item =
            EquipmentItem(_tmpId,_tmpName,_tmpArticle,_tmpBarcode,_tmpSn,_tmpCount,_tmpPrice,_tmpUnit,_tmpInMoving,_tmpMovingCount,_tmpMovementId,_tmpEmployeeId,_tmpEmployeeName,_tmpDepartmentId,_tmpDepartmentName,_tmpPlaceId,_tmpCounted,_tmpCountedTime,_tmpResponsibleId,_tmpResponsibleName,_tmpRequestDepartmentId)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Fills the placeholders of the statement built by observeItemsByIds and maps every row to an
     * EquipmentMovement. Like queryMovementById, it throws on a null created_at or type, which
     * ends the whole read.
     */
    private fun queryMovementsByDepartments(
      _sql: String,
      departmentsIds: List<String>,
      _inputSize: Int,
      userId: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentMovement> {
      _connection.prepare(_sql).use { _stmt ->
        // Binding order: department ids, user id, department ids again, user id again.
        var _argIndex: Int = 1
        for (_item: String in departmentsIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Positions after each loop are recomputed from _inputSize rather than continued from the
        // loop. For ids ['A','B']: 'A' at 1, 'B' at 2, userId at 3, 'A' at 4, 'B' at 5, userId at
        // 6. For an empty list, userId is bound at 1 and 2.
        _argIndex = _inputSize + 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = _inputSize + 2
        for (_departmentId: String in departmentsIds) {
          _stmt.bindText(_argIndex, _departmentId)
          _argIndex++
        }
        // This index must equal the total placeholder count, twice the list size plus two. A
        // mismatch with the SQL built in observeItemsByIds would bind out of range or leave the
        // last placeholder as NULL.
        _argIndex = _inputSize + 2 + _inputSize
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfPlaceFromId: Int = getColumnIndexOrThrow(_stmt, "place_from_id")
        val _columnIndexOfPlaceToId: Int = getColumnIndexOrThrow(_stmt, "place_to_id")
        val _columnIndexOfOwnerFromId: Int = getColumnIndexOrThrow(_stmt, "owner_from_id")
        val _columnIndexOfOwnerFromName: Int = getColumnIndexOrThrow(_stmt, "owner_from_name")
        val _columnIndexOfOwnerToId: Int = getColumnIndexOrThrow(_stmt, "owner_to_id")
        val _columnIndexOfOwnerToName: Int = getColumnIndexOrThrow(_stmt, "owner_to_name")
        val _columnIndexOfDocType: Int = getColumnIndexOrThrow(_stmt, "doc_type")
        val _result: MutableList<EquipmentMovement> = mutableListOf()
        while (_stmt.step()) {
          val _movement: EquipmentMovement
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtInstant: Instant?
          _tmpCreatedAtInstant = _impl.instantConverter.stringToInstant(_tmp)
          if (_tmpCreatedAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAtInstant
          }
          val _tmpType: EquipmentMovement.Type
          val _tmpTypeName: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpTypeName = null
          } else {
            _tmpTypeName = _stmt.getText(_columnIndexOfType)
          }
          val _tmpTypeValue: EquipmentMovement.Type?
          _tmpTypeValue = _impl.movementTypeConverter.nameToType(_tmpTypeName)
          if (_tmpTypeValue == null) {
            error("Expected NON-NULL 'ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement.Type', but it was NULL.")
          } else {
            _tmpType = _tmpTypeValue
          }
          val _tmpPlaceFromId: String
          _tmpPlaceFromId = _stmt.getText(_columnIndexOfPlaceFromId)
          val _tmpPlaceToId: String?
          if (_stmt.isNull(_columnIndexOfPlaceToId)) {
            _tmpPlaceToId = null
          } else {
            _tmpPlaceToId = _stmt.getText(_columnIndexOfPlaceToId)
          }
          val _tmpOwnerFromId: String
          _tmpOwnerFromId = _stmt.getText(_columnIndexOfOwnerFromId)
          val _tmpOwnerFromName: String
          _tmpOwnerFromName = _stmt.getText(_columnIndexOfOwnerFromName)
          val _tmpOwnerToId: String
          _tmpOwnerToId = _stmt.getText(_columnIndexOfOwnerToId)
          val _tmpOwnerToName: String
          _tmpOwnerToName = _stmt.getText(_columnIndexOfOwnerToName)
          val _tmpDocType: String
          _tmpDocType = _stmt.getText(_columnIndexOfDocType)
          _movement =
            EquipmentMovement(_tmpId,_tmpNumber,_tmpCreatedAt,_tmpType,_tmpPlaceFromId,_tmpPlaceToId,_tmpOwnerFromId,_tmpOwnerFromName,_tmpOwnerToId,_tmpOwnerToName,_tmpDocType)
          _result.add(_movement)
        }
        return _result
      }
    }

    /**
     * Reads at most one place. id and name are read with getText and no null check, and a missing
     * row gives null.
     */
    private fun queryPlaceById(
      _sql: String,
      placeId: String,
      _connection: SQLiteConnection,
    ): EquipmentPlace? {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, placeId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: EquipmentPlace?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _result = EquipmentPlace(_tmpId,_tmpName)
        } else {
          _result = null
        }
        return _result
      }
    }

    /**
     * Needs no arguments and no converters, so it takes neither bindings nor _impl. It collects
     * every row in the order SQLite returns them.
     */
    private fun queryAllPlaces(_sql: String, _connection: SQLiteConnection): List<EquipmentPlace> {
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _result: MutableList<EquipmentPlace> = mutableListOf()
        while (_stmt.step()) {
          val _item: EquipmentPlace
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          _item = EquipmentPlace(_tmpId,_tmpName)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Requires created_at on every row. A NULL column, or text the converter turns into null,
     * stops the whole read with IllegalStateException, so one such row makes getAllPlaces throw
     * instead of returning the others.
     */
    private fun queryRecentPlaces(
      _sql: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentRecentPlace> {
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _result: MutableList<EquipmentRecentPlace> = mutableListOf()
        while (_stmt.step()) {
          val _item: EquipmentRecentPlace
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtInstant: Instant?
          _tmpCreatedAtInstant = _impl.instantConverter.stringToInstant(_tmp)
          // Recent places get the same non-null check as movements, because EquipmentRecentPlace
          // takes a non-null Instant.
          if (_tmpCreatedAtInstant == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmpCreatedAtInstant
          }
          _item = EquipmentRecentPlace(_tmpId,_tmpName,_tmpCreatedAt)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Item reader for observeRecentPlaces. It binds the user id once to the single employee_id
     * placeholder and maps rows like the other item readers.
     */
    private fun queryItemsByEmployeeId(
      _sql: String,
      userId: String,
      _impl: EquipmentDao_Impl,
      _connection: SQLiteConnection,
    ): List<EquipmentItem> {
      _connection.prepare(_sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfArticle: Int = getColumnIndexOrThrow(_stmt, "article")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfUnit: Int = getColumnIndexOrThrow(_stmt, "unit")
        val _columnIndexOfInMoving: Int = getColumnIndexOrThrow(_stmt, "in_moving")
        val _columnIndexOfMovingCount: Int = getColumnIndexOrThrow(_stmt, "moving_count")
        val _columnIndexOfMovementId: Int = getColumnIndexOrThrow(_stmt, "movement_id")
        val _columnIndexOfEmployeeId: Int = getColumnIndexOrThrow(_stmt, "employee_id")
        val _columnIndexOfEmployeeName: Int = getColumnIndexOrThrow(_stmt, "employee_name")
        val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
        val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "place_id")
        val _columnIndexOfCounted: Int = getColumnIndexOrThrow(_stmt, "counted")
        val _columnIndexOfCountedTime: Int = getColumnIndexOrThrow(_stmt, "counted_time")
        val _columnIndexOfResponsibleId: Int = getColumnIndexOrThrow(_stmt, "responsible_id")
        val _columnIndexOfResponsibleName: Int = getColumnIndexOrThrow(_stmt, "responsible_name")
        val _columnIndexOfRequestDepartmentId: Int = getColumnIndexOrThrow(_stmt, "request_dep_id")
        val _result: MutableList<EquipmentItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: EquipmentItem
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpArticle: String
          _tmpArticle = _stmt.getText(_columnIndexOfArticle)
          val _tmpBarcode: String
          _tmpBarcode = _stmt.getText(_columnIndexOfBarcode)
          val _tmpSn: String
          _tmpSn = _stmt.getText(_columnIndexOfSn)
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(_columnIndexOfCount)
          val _tmpPrice: Double
          _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
          val _tmpUnit: String
          _tmpUnit = _stmt.getText(_columnIndexOfUnit)
          val _tmpInMoving: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfInMoving).toInt()
          _tmpInMoving = _tmp != 0
          val _tmpMovingCount: Double
          _tmpMovingCount = _stmt.getDouble(_columnIndexOfMovingCount)
          val _tmpMovementId: String?
          if (_stmt.isNull(_columnIndexOfMovementId)) {
            _tmpMovementId = null
          } else {
            _tmpMovementId = _stmt.getText(_columnIndexOfMovementId)
          }
          val _tmpEmployeeId: String?
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpEmployeeId = null
          } else {
            _tmpEmployeeId = _stmt.getText(_columnIndexOfEmployeeId)
          }
          val _tmpEmployeeName: String?
          if (_stmt.isNull(_columnIndexOfEmployeeName)) {
            _tmpEmployeeName = null
          } else {
            _tmpEmployeeName = _stmt.getText(_columnIndexOfEmployeeName)
          }
          val _tmpDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfDepartmentId)) {
            _tmpDepartmentId = null
          } else {
            _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
          }
          val _tmpDepartmentName: String?
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
          }
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          val _tmpCounted: Double?
          if (_stmt.isNull(_columnIndexOfCounted)) {
            _tmpCounted = null
          } else {
            _tmpCounted = _stmt.getDouble(_columnIndexOfCounted)
          }
          val _tmpCountedTime: Instant?
          val _tmpCountedTimeText: String?
          if (_stmt.isNull(_columnIndexOfCountedTime)) {
            _tmpCountedTimeText = null
          } else {
            _tmpCountedTimeText = _stmt.getText(_columnIndexOfCountedTime)
          }
          _tmpCountedTime = _impl.instantConverter.stringToInstant(_tmpCountedTimeText)
          val _tmpResponsibleId: String?
          if (_stmt.isNull(_columnIndexOfResponsibleId)) {
            _tmpResponsibleId = null
          } else {
            _tmpResponsibleId = _stmt.getText(_columnIndexOfResponsibleId)
          }
          val _tmpResponsibleName: String?
          if (_stmt.isNull(_columnIndexOfResponsibleName)) {
            _tmpResponsibleName = null
          } else {
            _tmpResponsibleName = _stmt.getText(_columnIndexOfResponsibleName)
          }
          val _tmpRequestDepartmentId: String?
          if (_stmt.isNull(_columnIndexOfRequestDepartmentId)) {
            _tmpRequestDepartmentId = null
          } else {
            _tmpRequestDepartmentId = _stmt.getText(_columnIndexOfRequestDepartmentId)
          }
          _item =
            EquipmentItem(_tmpId,_tmpName,_tmpArticle,_tmpBarcode,_tmpSn,_tmpCount,_tmpPrice,_tmpUnit,_tmpInMoving,_tmpMovingCount,_tmpMovementId,_tmpEmployeeId,_tmpEmployeeName,_tmpDepartmentId,_tmpDepartmentName,_tmpPlaceId,_tmpCounted,_tmpCountedTime,_tmpResponsibleId,_tmpResponsibleName,_tmpRequestDepartmentId)
          _result.add(_item)
        }
        return _result
      }
    }

    /**
     * Binds the department id to the only placeholder and steps once to run the UPDATE. No row
     * count is returned, so callers cannot tell whether any item matched.
     */
    private fun executeResetCountedByDepartment(
      sql: String,
      departmentId: String,
      _connection: SQLiteConnection,
    ) {
      _connection.prepare(sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, departmentId)
        _stmt.step()
      }
    }

    /**
     * Same single-argument UPDATE as the department variant, bound to employee_id. Items without
     * an employee never match.
     */
    private fun executeResetCountedByEmployee(
      sql: String,
      employeeId: String,
      _connection: SQLiteConnection,
    ) {
      _connection.prepare(sql).use { _stmt ->
        val _argIndex = 1
        _stmt.bindText(_argIndex, employeeId)
        _stmt.step()
      }
    }

    /**
     * Passes the list to the adapter's insert, which binds and steps the INSERT OR REPLACE
     * statement for each element on this connection, inside the transaction opened by insertItems.
     */
    private fun executeInsertItems(
      _impl: EquipmentDao_Impl,
      items: List<EquipmentItem>,
      _connection: SQLiteConnection,
    ) {
      _impl.itemInsertAdapter.insert(_connection, items)
    }

    /**
     * Uses movementInsertAdapter on the connection of insertMovements' transaction. The Instant
     * and Type conversions happen in the adapter's bind.
     */
    private fun executeInsertMovements(
      _impl: EquipmentDao_Impl,
      movements: List<EquipmentMovement>,
      _connection: SQLiteConnection,
    ) {
      _impl.movementInsertAdapter.insert(_connection, movements)
    }

    /**
     * Uses placeInsertAdapter for the list. Each element is written by its own bind and step on
     * the shared statement.
     */
    private fun executeInsertPlaces(
      _impl: EquipmentDao_Impl,
      places: List<EquipmentPlace>,
      _connection: SQLiteConnection,
    ) {
      _impl.placeInsertAdapter.insert(_connection, places)
    }

    /**
     * Calls the single-entity overload of insert, so each call writes exactly one row.
     */
    private fun executeInsertRecentPlace(
      _impl: EquipmentDao_Impl,
      place: EquipmentRecentPlace,
      _connection: SQLiteConnection,
    ) {
      _impl.recentPlaceInsertAdapter.insert(_connection, place)
    }
  }
}
