/*
 * Wraps a profile write as a callback that runs against a database connection. The default branch
 * passes two callbacks to d_2.r. The second is a new index-0 ProfileAction for the same owner and
 * profile, so the insert is handed over after the QueryDispatcher(20) callback.
 */
package app.profile;

import app.query.QueryDispatcher;

import k6.u_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import t6.a_2;

import util.d_2;

import kotlin.Unit;

/**
 * index picks the branch in h: 0 hands the profile to profileQuery.insert, any other value runs the
 * two-step sequence below.
 */
public final class ProfileAction implements Function1 {

    public final int index;
    public final AppDatabase owner;
    public final Profile profile;

    public ProfileAction(AppDatabase appDatabase, Profile profile, int index) {
        this.index = index;
        this.owner = appDatabase;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        a_2 connection = (a_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                this.owner.profileQuery.insert(connection, this.profile);
                break;
            default:
                // In this branch the connection is only null-checked and is never used.
                Intrinsics.checkNotNullParameter(connection, "<unused var>");
                AppDatabase appDatabase = this.owner;

                u_2 roomDatabase = appDatabase.roomDatabase;
                // QueryDispatcher(20) is passed first and the insert second, with the same
                // roomDatabase and flag arguments both times.
                QueryDispatcher queryDispatcher = new QueryDispatcher(20);

                d_2.r(roomDatabase, false, true, queryDispatcher);
                ProfileAction query = new ProfileAction(appDatabase, this.profile, 0);

                d_2.r(roomDatabase, false, true, query);
                break;
        }
        // Both branches return Unit.INSTANCE, because a Function1 call must yield a value.
        return Unit.INSTANCE;
    }
}
