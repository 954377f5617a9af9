package t6;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * SQLiteConnection (androidx.sqlite) under its renamed name: p0 is its prepare, giving the
 * statement under its renamed name.
 */
public interface a_2 extends SQLiteConnection {

    default c_2 p0(String sql) {
        return c_2.wrap(prepare(sql));
    }

    /** A connection of the library under this name: every call hands on to it. */
    static a_2 wrap(SQLiteConnection connection) {
        if (connection instanceof a_2) {
            return (a_2) connection;
        }
        return new a_2() {
            @Override
            public boolean inTransaction() {
                return connection.inTransaction();
            }

            @Override
            public SQLiteStatement prepare(String sql) {
                return connection.prepare(sql);
            }

            @Override
            public void close() {
                connection.close();
            }
        };
    }
}
