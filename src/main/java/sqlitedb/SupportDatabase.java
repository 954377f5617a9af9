package sqlitedb;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands for androidx.sqlite's SupportSQLiteDatabase under the merged code's name. */
public interface SupportDatabase extends SupportSQLiteDatabase {
}
