/*
 * Implements ProfileDao on top of the one u_2 handle given to the constructor. Writes hand an
 * action or lambda to ul.d_2.r with the flags false and true. Reads come back either as a Flow
 * over the vaccines table fed by RoomQueryReader, or as an ii.d_2 wrapping a QueryDispatcher over
 * this DAO. The two EntityUpsertAdapter fields both receive this DAO and differ only in their kind
 * number, 10 or 11.
 */
package app.profile;

import coroutines.context.h_2;

import app.config.AppHelpers;
import app.query.QueryDispatcher;
import app.records.EntityUpsertAdapter;

import k6.u_2;
import k6.z_2;

import wj.v_2;

public final class AppDatabase implements ProfileDao {
    public final AppHelpers converters = new AppHelpers(18);
    public final EntityUpsertAdapter profileQuery;
    public final EntityUpsertAdapter vaccineQuery;
    public final u_2 roomDatabase;

    public final void saveProfile(final Profile profile) {
        // ProfileAction kind 1 carries both this DAO and the profile into the write.
        final ProfileAction profileAction = new ProfileAction(this, profile, 1);
        ul.d_2.r(this.roomDatabase, false, true, profileAction);
    }

    public final ii.d_2 observeProfile() {
        final QueryDispatcher queryDispatcher = new QueryDispatcher(this);
        final u_2 database = this.roomDatabase;
        final h_2 queryContext = database.k();
        final var key = v_2.b;
        final h_2 context = queryContext.a0(key);
        final z_2 blockWrapper = new z_2(1, null, database, queryDispatcher);
        // The exception is thrown inside observeProfile itself, so a rejected context fails at the
        // call and not when the returned value is later used.
        if (context.U(key) != null) {
            throw new IllegalArgumentException(("Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + context).toString());
        }

        final at.h_2 onSubscribe = new at.h_2(2, context, blockWrapper);
        return new ii.d_2(0, onSubscribe);
    }

    public AppDatabase(final u_2 roomDatabase) {
        super();
        this.roomDatabase = roomDatabase;
        this.profileQuery = new EntityUpsertAdapter(10, this);
        this.vaccineQuery = new EntityUpsertAdapter(11, this);
    }

    /** The stored vaccines in their order (RoomQueryReader kind 1), read again on each change of the table. */
    public final kotlinx.coroutines.flow.Flow observeVaccines() {
        return ul.g_2.k(this.roomDatabase, new String[]{"vaccines"}, new RoomQueryReader(this, 1));
    }

    /** Writes the vaccines through vaccineQuery (EntityUpsertAdapter kind 11) in one write transaction, as saveProfile does. */
    public final void insertVaccines(final java.util.List list) {
        ul.d_2.r(this.roomDatabase, false, true, (kotlin.jvm.functions.Function1<Object, Object>) connection -> {
            this.vaccineQuery.insert((androidx.sqlite.SQLiteConnection) connection, list);
            return kotlin.Unit.INSTANCE;
        });
    }
}
