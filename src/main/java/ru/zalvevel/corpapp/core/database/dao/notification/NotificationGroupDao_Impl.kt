/*
 * Implements the group queries on Room's statement API, with the same prepare, bind, step and
 * close-in-finally pattern in every method. Writes run blocking inside a transaction.
 * observeAllWithCount is a Flowable tied to both tables, so any insert or read-marking of
 * notifications refreshes the counts. getById is a one-shot Maybe. GroupType is stored as its
 * constant name through the private typeToDbString and typeFromDbString pair, which must be kept
 * in step when a constant is added.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.model.notifications.GroupType

public class NotificationGroupDao_Impl(
    __db: RoomDatabase,
) : NotificationGroupDao {
    private val __db: RoomDatabase

    /**
     * The INSERT OR REPLACE statement, built once and reused by each insert call.
     */
    private val __insertAdapterOfNotificationsGroup: EntityInsertAdapter<NotificationsGroup>

    init {
        this.__db = __db
        this.__insertAdapterOfNotificationsGroup = object : EntityInsertAdapter<NotificationsGroup>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `notifications_groups` (`id`,`name`,`type`,`is_removed`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NotificationsGroup) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindText(index = 2, value = entity.name)
                // The enum is stored as text, not by ordinal, so reordering the GroupType
                // constants leaves stored rows readable.
                statement.bindText(index = 3, value = typeToDbString(entity.type))
                // is_removed is stored as 1 or 0 and is read back as nonzero meaning true.
                val _tmp: Int = if (entity.isRemoved) 1 else 0
                statement.bindLong(index = 4, value = _tmp.toLong())
            }
        }
    }

    public override fun insert(groups: List<NotificationsGroup>) {
        performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __insertAdapterOfNotificationsGroup.insert(_connection, groups)
        }
    }

    /**
     * The query has no WHERE clause, so groups with is_removed = 1 are returned as well.
     */
    public override fun observeAllWithCount(): Flowable<List<NotificationsGroupWithCount>> {
        val _sql: String = """SELECT
            id,
            name,
            type,
            is_removed,
            
            (SELECT COUNT(*) FROM notifications 
                WHERE notifications_groups.id = notifications.group_id AND notifications.is_read = 0
            ) AS notifications_count
                
            FROM notifications_groups"""
        // Both tables are listed because the unread count depends on notifications and the group
        // columns depend on notifications_groups; a change to either re-runs the query.
        return RxRoom.createFlowable(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("notifications", "notifications_groups")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                // The indexes are fixed because the SELECT names its columns in this order;
                // reordering the query means changing these too.
                val _columnIndexOfId: Int = 0
                val _columnIndexOfName: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfIsRemoved: Int = 3
                val _cursorIndexOfNotificationsCount: Int = 4
                val _result: MutableList<NotificationsGroupWithCount> = mutableListOf()
                while (_stmt.step()) {
                    val _item: NotificationsGroupWithCount
                    val _tmpNotificationsGroup: NotificationsGroup
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(index = _columnIndexOfName)
                    val _tmpType: GroupType
                    // Type text that typeFromDbString does not know throws here and fails the
                    // stream.
                    _tmpType = typeFromDbString(_stmt.getText(index = _columnIndexOfType))
                    val _tmpIsRemoved: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(index = _columnIndexOfIsRemoved).toInt()
                    _tmpIsRemoved = _tmp != 0
                    _tmpNotificationsGroup =
                            NotificationsGroup(id = _tmpId, name = _tmpName, type = _tmpType, isRemoved =
                            _tmpIsRemoved)
                    val _tmpNotificationsCount: Int
                    // The correlated subquery counts only unread notifications of this group. For
                    // example, a group with 3 notifications, 2 of them read, gets 1, and a group
                    // with none gets 0.
                    _tmpNotificationsCount = _stmt.getLong(index =
                            _cursorIndexOfNotificationsCount).toInt()
                    _item = NotificationsGroupWithCount(notificationsGroup = _tmpNotificationsGroup, count =
                            _tmpNotificationsCount)
                    _result.add(element = _item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes only the group row; its notifications stay in the notifications table.
     */
    public override fun deleteById(id: Long) {
        val _sql: String = "DELETE FROM notifications_groups WHERE id = ?"
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The SQL is built on each call because the IN list needs one placeholder per id: for example,
     * ids [5, 7] give NOT IN(?,?).
     */
    public override fun markRemovedExcept(groupIds: List<Long>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE notifications_groups SET is_removed = 1 WHERE id NOT IN(")
        // An empty list gives NOT IN(), which SQLite accepts and which holds for every row, so
        // every group except id 0 is flagged.
        val _inputSize: Int = groupIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        // Id 0 is excluded from flagging whatever the list holds.
        _stringBuilder.append(" AND id != 0")
        val _sql: String = _stringBuilder.toString()
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                // Binds the ids in list order to placeholders 1 to n, matching the count appended
                // above.
                for (_item: Long in groupIds) {
                    _stmt.bindLong(index = _argIndex, value = _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A one-shot lookup; a missing id leaves _result null, so the Maybe completes empty.
     */
    public override fun getById(id: Long): Maybe<NotificationsGroup> {
        val _sql: String = "SELECT * FROM notifications_groups WHERE id = ?"
        return RxRoom.createMaybe(
            db = __db,
            isReadOnly = true,
            inTransaction = false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = id)
                // SELECT * gives no fixed order, so the indexes are found by name, and a missing
                // column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt,
                        "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt,
                        "type")
                val _columnIndexOfIsRemoved: Int = getColumnIndexOrThrow(_stmt,
                        "is_removed")
                val _result: NotificationsGroup?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(index = _columnIndexOfName)
                    val _tmpType: GroupType
                    _tmpType = typeFromDbString(_stmt.getText(index = _columnIndexOfType))
                    val _tmpIsRemoved: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(index = _columnIndexOfIsRemoved).toInt()
                    _tmpIsRemoved = _tmp != 0
                    _result = NotificationsGroup(id = _tmpId, name = _tmpName, type = _tmpType, isRemoved =
                            _tmpIsRemoved)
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
     * The when is exhaustive over GroupType, so adding a constant breaks compilation until a
     * branch is added here.
     */
    private fun typeToDbString(type: GroupType): String = when (type) {
        GroupType.PUBLIC -> "PUBLIC"
        GroupType.PRIVATE -> "PRIVATE"
        GroupType.SERVICE -> "SERVICE"
        GroupType.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Matches the stored text exactly and case-sensitively; anything else, such as "public",
     * throws IllegalArgumentException.
     */
    private fun typeFromDbString(`value`: String): GroupType = when (value) {
        "PUBLIC" -> GroupType.PUBLIC
        "PRIVATE" -> GroupType.PRIVATE
        "SERVICE" -> GroupType.SERVICE
        "UNKNOWN" -> GroupType.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    public companion object {
        /**
         * Reports an empty list; the enum conversion is done by the private functions above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
