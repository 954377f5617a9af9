/*
 * Implements the notification queries on Room's statement API. Each method prepares its SQL on a
 * connection, binds arguments by 1-based index, steps through the result and closes the statement
 * in a finally block. Writes go through performBlocking inside a transaction and block the caller.
 * Reads are wrapped by RxRoom, either in a Flowable that re-runs when the notifications table
 * changes or in a Maybe that runs once. One InstantConverter turns Instant values to and from the
 * text in the datetime column, and both binding and row mapping depend on it.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.Instant
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.InstantConverter

public class NotificationDao_Impl(
    __db: RoomDatabase,
) : NotificationDao {
    /**
     * The database whose connections every query borrows; it is assigned once in the init block.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insert, deleteOlderThan and both readers, so written, compared and read datetime
     * values all pass through the same conversion.
     */
    private val instantConverter: InstantConverter = InstantConverter()

    /**
     * The batch INSERT OR IGNORE statement, built once in init and reused by every insert call.
     */
    private val __insertAdapterOfNotification: EntityInsertAdapter<Notification>

    init {
        this.__db = __db
        this.__insertAdapterOfNotification = object : EntityInsertAdapter<Notification>() {
            // The column order here fixes the bind indexes 1 to 6 used in bind below.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `notifications` (`id`,`group_id`,`datetime`,`title`,`message`,`is_read`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Notification) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindLong(index = 2, value = entity.groupId)
                // If the converter returns null, NULL is bound in place of text.
                val _tmp: String? = instantConverter.instantToString(entity.datetime)
                if (_tmp == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindText(index = 3, value = _tmp)
                }
                statement.bindText(index = 4, value = entity.title)
                statement.bindText(index = 5, value = entity.message)
                // SQLite has no boolean type, so isRead is stored as 1 or 0, and the readers treat
                // any nonzero value as true.
                val _tmp_1: Int = if (entity.isRead) 1 else 0
                statement.bindLong(index = 6, value = _tmp_1.toLong())
            }
        }
    }

    public override fun insert(notifications: List<Notification>) {
        // All rows go in one transaction. A row whose id already exists is skipped without an
        // error being raised.
        performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            __insertAdapterOfNotification.insert(_connection, notifications)
        }
    }

    /**
     * Removes each notification whose stored datetime text compares below the converted cutoff.
     */
    public override fun deleteOlderThan(toDatetime: Instant) {
        val _sql: String = "DELETE FROM notifications WHERE datetime < ?"
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                // If the converter yields null, NULL is bound, and in SQL datetime < NULL is never
                // true, so no row is deleted.
                val _tmp: String? = instantConverter.instantToString(toDatetime)
                if (_tmp == null) {
                    _stmt.bindNull(index = _argIndex)
                } else {
                    _stmt.bindText(index = _argIndex, value = _tmp)
                }
                // One step executes the DELETE; the statement returns no rows.
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Emits the group's full list, newest first, and emits again on every change to the
     * notifications table, including changes that touch other groups.
     */
    public override fun observeByGroupId(groupId: Long): Flowable<List<Notification>> {
        val _sql: String = "SELECT * FROM notifications WHERE group_id = ? ORDER BY datetime DESC"
        // tableNames lists the tables whose invalidation makes RxRoom re-run this block.
        return RxRoom.createFlowable(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("notifications")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = groupId)
                // SELECT * gives no fixed column order, so each index is looked up by name, and a
                // missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt,
                        "group_id")
                val _columnIndexOfDatetime: Int = getColumnIndexOrThrow(_stmt,
                        "datetime")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt,
                        "title")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt,
                        "message")
                val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt,
                        "is_read")
                val _result: MutableList<Notification> = mutableListOf()
                // Each step moves to the next row; a group with no notifications yields an empty
                // list rather than an error.
                while (_stmt.step()) {
                    val _item: Notification
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(index = _columnIndexOfGroupId)
                    val _tmpDatetime: Instant
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfDatetime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfDatetime)
                    }
                    // A NULL datetime, or one the converter maps to null, throws here and fails
                    // the Flowable, because the entity field is non-null.
                    val _tmp_1: Instant? = instantConverter.stringToInstant(_tmp)
                    if (_tmp_1 == null) {
                        error(message = "Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpDatetime = _tmp_1
                    }
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(index = _columnIndexOfTitle)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(index = _columnIndexOfMessage)
                    val _tmpIsRead: Boolean
                    val _tmp_2: Int
                    // Any nonzero integer maps to read: for example 1 gives true and 0 gives
                    // false.
                    _tmp_2 = _stmt.getLong(index = _columnIndexOfIsRead).toInt()
                    _tmpIsRead = _tmp_2 != 0
                    _item = Notification(id = _tmpId, groupId = _tmpGroupId, datetime =
                            _tmpDatetime, title = _tmpTitle, message = _tmpMessage, isRead = _tmpIsRead)
                    _result.add(element = _item)
                }
                // The last expression of the block is the list that is emitted.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the query once per subscription. With ORDER BY datetime DESC and LIMIT 1, the result is
     * only the group's newest notification.
     */
    public override fun observeLatestByGroupId(groupId: Long): Maybe<Notification> {
        val _sql: String = "SELECT * FROM notifications WHERE group_id = ? ORDER BY datetime DESC LIMIT 1"
        // A null result from the block makes the Maybe complete without a value, which is what a
        // group with no notifications produces.
        return RxRoom.createMaybe(
            db = __db,
            isReadOnly = true,
            inTransaction = false
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = groupId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt,
                        "group_id")
                val _columnIndexOfDatetime: Int = getColumnIndexOrThrow(_stmt,
                        "datetime")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt,
                        "message")
                val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "is_read")
                val _result: Notification?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(index = _columnIndexOfId)
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(index = _columnIndexOfGroupId)
                    val _tmpDatetime: Instant
                    val _tmp: String?
                    if (_stmt.isNull(index = _columnIndexOfDatetime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(index = _columnIndexOfDatetime)
                    }
                    val _tmp_1: Instant? = instantConverter.stringToInstant(_tmp)
                    if (_tmp_1 == null) {
                        error(message = "Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpDatetime = _tmp_1
                    }
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(index = _columnIndexOfTitle)
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(index = _columnIndexOfMessage)
                    val _tmpIsRead: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(index = _columnIndexOfIsRead).toInt()
                    _tmpIsRead = _tmp_2 != 0
                    _result = Notification(id = _tmpId, groupId = _tmpGroupId, datetime =
                            _tmpDatetime, title = _tmpTitle, message = _tmpMessage, isRead = _tmpIsRead)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteByGroupId(groupId: Long) {
        val _sql: String = "DELETE FROM notifications WHERE group_id = ?"
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                // The group id is the only argument, bound to placeholder 1.
                _stmt.bindLong(index = _argIndex, value = groupId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the number of unread notifications across all groups and emits again after each change
     * to the notifications table.
     */
    public override fun observeUnreadCount(): Flowable<Int> {
        val _sql: String = "SELECT COUNT(*) FROM notifications WHERE is_read = 0"
        return RxRoom.createFlowable(
            db = __db,
            inTransaction = false,
            tableNames = arrayOf("notifications")
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                val _result: Int?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(index = 0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(index = 0).toInt()
                    }
                    _result = _tmp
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
     * Sets every unread notification to read in one statement; rows that are already read are not
     * rewritten.
     */
    public override fun markAllAsRead() {
        val _sql: String = "UPDATE notifications SET is_read = 1 WHERE is_read = 0"
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun markGroupAsRead(groupId: Long) {
        val _sql: String = "UPDATE notifications SET is_read = 1 WHERE is_read = 0 AND group_id = ?"
        return performBlocking(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(sql = _sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = groupId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Reports an empty list; this class creates its InstantConverter itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
