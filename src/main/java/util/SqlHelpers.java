package util;

import sqlite.SqlDatabase;

import support2.NullChecks;

/**
 * The shared step of the decompiled migrations: checks the database parameter, then runs the
 * statements in argument order.
 */
public final class SqlHelpers {

    private SqlHelpers() {
    }

    public static void execTwo(SqlDatabase db, String name, String first, String second) {
        NullChecks.checkParameter(db, name);
        db.execSql(first);
        db.execSql(second);
    }

    public static void execThree(SqlDatabase db, String name, String first, String second, String third) {
        execTwo(db, name, first, second);
        db.execSql(third);
    }
}
