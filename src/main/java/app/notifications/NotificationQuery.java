/*
 * Maps rows of the notifications table for one group into Notification2 values, running against
 * the SQLiteConnection passed to invoke. The group and mode are fixed at construction, and the
 * store supplies the datetime converter field. Rows come back newest first by datetime. Depending
 * on mode, the caller gets either a list of every row or only the first row, or null. Each
 * prepared statement is closed in a finally block, so it is released whether mapping succeeds or
 * throws.
 */
package app.notifications;

import java.time.Instant;

import java.util.ArrayList;

import app.config.FlagValue;

import androidx.room.util.SQLiteStatementUtil;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import support2.NullChecks;

public final class NotificationQuery implements Function1 {
    public final int mode;

    public final long groupId;

    public final NotificationStore store;

    public NotificationQuery(long groupId, NotificationStore store, int mode) {
        this.mode = mode;
        this.groupId = groupId;
        this.store = store;
    }

    // Mode 0 loads all notifications of the group, any other mode only the latest one (or null).
    @Override
    public final Object invoke(Object obj) {
        // Only the single-row branch reads this. It starts true and is cleared when is_read holds
        // 0, so any nonzero stored value maps to true.
        boolean isRead = true;
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                NullChecks.f(connection, "_connection");
                // The single parameter is the group id bound next. Ordering by datetime DESC puts
                // the newest notification first in the returned list.
                SQLiteStatement statement = connection.prepare("SELECT * FROM notifications WHERE group_id = ? ORDER BY datetime DESC");
                try {
                    statement.bindLong(1, this.groupId);
                    // Columns are located by name because the query uses SELECT *. A missing
                    // column throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "group_id");
                    int datetimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "datetime");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int messageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                    int isReadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row. An empty result never enters the loop and
                    // returns an empty list, not null.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long groupId = statement.getLong(groupIdIndex);
                        // SQL NULL becomes a null string before conversion. If parseInstant yields
                        // null, the whole query fails with IllegalStateException and no partial
                        // list is returned.
                        String datetimeText = statement.isNull(datetimeIndex) ? null : statement.getText(datetimeIndex);
                        FlagValue flagValue = this.store.instantConverter;
                        Instant instant = FlagValue.parseInstant(datetimeText);
                        if (instant == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // The is_read column is read as an integer and mapped to a boolean, so 0
                        // gives false and 1 gives true.
                        arrayList.add(new Notification2(id, groupId, instant, statement.getText(titleIndex), statement.getText(messageIndex), ((int) statement.getLong(isReadIndex)) != 0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                NullChecks.f(connection2, "_connection");
                // LIMIT 1 with the same ordering fetches only the newest notification of the
                // group.
                SQLiteStatement statement2 = connection2.prepare("SELECT * FROM notifications WHERE group_id = ? ORDER BY datetime DESC LIMIT 1");
                try {
                    statement2.bindLong(1, this.groupId);
                    int idIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int groupIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "group_id");
                    int datetimeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "datetime");
                    int titleIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                    int messageIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "message");
                    int isReadIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_read");
                    Notification2 notification2 = null;
                    if (statement2.step()) {
                        long id2 = statement2.getLong(idIndex2);
                        long groupId2 = statement2.getLong(groupIdIndex2);
                        String datetimeText2 = statement2.isNull(datetimeIndex2) ? null : statement2.getText(datetimeIndex2);
                        FlagValue flagValue2 = this.store.instantConverter;
                        Instant instant2 = FlagValue.parseInstant(datetimeText2);
                        if (instant2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String title = statement2.getText(titleIndex2);
                        String message = statement2.getText(messageIndex2);
                        if (((int) statement2.getLong(isReadIndex2)) == 0) {
                            isRead = false;
                        }
                        notification2 = new Notification2(id2, groupId2, instant2, title, message, isRead);
                    }
                    // This stays null when the group has no rows, so callers must handle a null
                    // result.
                    return notification2;
                } finally {
                    statement2.close();
                }
        }
    }
}
