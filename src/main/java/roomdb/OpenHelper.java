package roomdb;

import sqlitedb.SupportDatabase;

/**
 * Stands for Room's open helper as its on-open callback (app.disease.ActionDispatcher kind 22)
 * keeps the opened database. The program never constructs it.
 */
public final class OpenHelper {
    public SupportDatabase database;
}
