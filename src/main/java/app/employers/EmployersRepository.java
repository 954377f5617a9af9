package app.employers;

import app.database2.DatabaseQuery;

import io.reactivex.Flowable;

import io.reactivex.Maybe;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import support2.NullChecks;

import kotlin.text.StringsKt;

import app.records.EntityUpsertAdapter;

/**
 * Reads run through the database's query context, and bulk inserts go through loader.
 */
public final class EmployersRepository {
    public final RoomDatabase database;
    public final EntityUpsertAdapter loader;

    public EmployersRepository(RoomDatabase database) {
        this.database = database;
        this.loader = new EntityUpsertAdapter(31, this);
    }

    public final Flowable searchEmployers(String query) {
        NullChecks.checkNotNullParameter(query, "query");
        // Strips a leading "8" first, then a leading "+7": "8123" and "+7123" both become "123",
        // and "8+7123" also becomes "123".
        String localQuery = StringsKt.removePrefix(StringsKt.removePrefix(query, "8"), "+7");
        String[] tables = {"employers"};
        DatabaseQuery dbQuery = new DatabaseQuery(22, localQuery, this);
        RoomDatabase database = this.database;
        // Room's observed query: re-run whenever the table changes, nulls dropped, delivered as a
        // Flowable on the database's query context.
        return RxRoom.createFlowable(database, false, tables, dbQuery);
    }

    public final Flowable observeEmployersByGroup(String groupId) {
        NullChecks.checkNotNullParameter(groupId, "groupId");
        String[] tables = {"employers"};
        DatabaseQuery dbQuery = new DatabaseQuery(21, groupId, this);
        RoomDatabase database = this.database;
        // Room's observed query: re-run whenever the table changes, nulls dropped, delivered as a
        // Flowable on the database's query context.
        return RxRoom.createFlowable(database, false, tables, dbQuery);
    }

    /**
     * One-shot lookup of a single employer by id, run once rather than observed.
     */
    public final Maybe fetchEmployer(String id) {
        NullChecks.checkNotNullParameter(id, "id");
        DatabaseQuery dbQuery = new DatabaseQuery(20, id, this);
        RoomDatabase database = this.database;
        // Room's one-shot read (read-only, no transaction) as a Maybe, empty when no row matches.
        return RxRoom.createMaybe(database, true, false, dbQuery);
    }

    /**
     * Replaces every stored employee by the given list in one transaction (SyncEmployersTask step 0
     * deletes, then inserts), so readers never see the emptied table.
     */
    public final void replaceAll(java.util.ArrayList list) {
        util.AppHelpers.runDbTransaction(this.database, false, true, new SyncEmployersTask(this, list, 0));
    }
}
