package support;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's column lookup for generated DAO code (SQLiteStatementUtil) under the name the merged DAO
 * bodies call it by.
 */
public final class Columns {
    private Columns() {
    }

    public static int indexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
