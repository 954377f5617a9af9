/*
 * Function1 run with a SQLite connection that stores a list of items through its holder's helper.
 * Kind 0 starts two transactions on the holder's database, in order: a QueryDispatcher step, then
 * a new DatabaseTransaction of kind 1 with the same list. Any other kind inserts the list through
 * the helper on the connection it is given. Both return Unit.
 */
package phones;

import app.query.QueryDispatcher;
import util.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.room.RoomDatabase;

import androidx.sqlite.SQLiteConnection;

import support2.NullChecks;

public final class DatabaseTransaction implements Function1 {
    /**
     * 0 starts the two-step sequence; any other value performs the insert directly.
     */
    public final int kind;
    public final DatabaseHolder owner;
    public final ArrayList items;

    public DatabaseTransaction(DatabaseHolder databaseHolder, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = databaseHolder;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // This connection is only null-checked; both steps go through runDbTransaction on
                // the database instead.
                NullChecks.checkNotNullParameter(sQLiteConnection, "<unused var>");
                DatabaseHolder databaseHolder = this.owner;
                databaseHolder.getClass();
                RoomDatabase roomDatabase = databaseHolder.database;
                // Two separate runDbTransaction calls: the QueryDispatcher step is issued first,
                // then the insert of items.
                AppHelpers.runDbTransaction(roomDatabase, false, true, new QueryDispatcher(17));
                AppHelpers.runDbTransaction(roomDatabase, false, true, new DatabaseTransaction(databaseHolder, this.items, 1));
                return Unit.INSTANCE;
            default:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                NullChecks.checkNotNullParameter(sQLiteConnection2, "_connection");
                this.owner.helper.insert(sQLiteConnection2, this.items);
                return Unit.INSTANCE;
        }
    }
}
