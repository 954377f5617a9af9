package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * androidx.sqlite's SupportSQLiteDatabase under the name the decompiled migrations use: the
 * database Room hands to a migration, with execSql for execSQL.
 */
public final class SqlDatabase {
    public final SupportSQLiteDatabase database;

    public SqlDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }
}
