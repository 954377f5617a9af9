package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

/**
 * Room's Migration under the name the decompiled migrations extend: Room's migrate hands the
 * database on to migrate(SqlDatabase).
 */
public abstract class BaseMigration extends Migration {

    public BaseMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void migrate(SqlDatabase db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        migrate(new SqlDatabase(db));
    }
}
