package ul;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Support functions under their renamed names: p is Room's getColumnIndexOrThrow, the index of a
 * result column by name.
 */
public final class u_2 {
    private u_2() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
