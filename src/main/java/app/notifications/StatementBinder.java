/*
 * Executes one prepared SQL statement on the connection passed to invoke, with arguments bound
 * from a list chosen at construction. The mode picks long or text binding for every argument. The
 * statement is closed in a finally block after its single step.
 */
package app.notifications;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import support2.NullChecks;

import kotlin.Unit;

/**
 * Runs caller-supplied SQL once, binding every element of args positionally, and always returns
 * Unit.INSTANCE.
 */
public final class StatementBinder implements Function1 {
    public final int mode;

    public final String sql;

    public final ArrayList args;

    public StatementBinder(int mode, String sql, ArrayList args) {
        this.mode = mode;
        this.sql = sql;
        this.args = args;
    }

    // Mode 0 binds the arguments as longs, any other mode binds them as strings.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                NullChecks.f(connection, "_connection");
                SQLiteStatement statement = connection.prepare(this.sql);
                try {
                    Iterator iterator = this.args.iterator();
                    // SQLite parameter indexes start at 1, so args [5, 7] bind 5 to the first
                    // placeholder and 7 to the second.
                    int index = 1;
                    while (iterator.hasNext()) {
                        // Each element must be a Number. A String here throws ClassCastException,
                        // and a null throws NullPointerException.
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // Only one step is taken and no column is read, so a query that returns rows
                    // has all but its first row left unvisited.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                NullChecks.f(connection2, "_connection");
                SQLiteStatement statement2 = connection2.prepare(this.sql);
                try {
                    Iterator iterator2 = this.args.iterator();
                    int index2 = 1;
                    while (iterator2.hasNext()) {
                        // Elements must be Strings here; a non-String element throws
                        // ClassCastException.
                        statement2.bindText(index2, (String) iterator2.next());
                        index2++;
                    }
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
        }
    }
}
