/*
 * Callback that inserts a list of rows on a given t6.a_2 argument through one of WorkRepository's
 * DAOs, chosen by index. Index 0 goes to typeDao and every other value goes to recordDao. Both
 * paths return Unit.
 */
package app.work2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class InsertWorkAction implements kotlin.jvm.functions.Function1 {

    public final WorkRepository repository;

    /**
     * Raw list passed unchanged to insertAll; its elements must suit the DAO that index selects.
     */
    public final List items;
    public final int index;

    public InsertWorkAction(WorkRepository workRepository, List list, int index) {
        this.index = index;
        this.repository = workRepository;
        this.items = list;
    }

    /**
     * Casts the argument to t6.a_2, so another type fails with ClassCastException; both branches
     * are identical because the overload checks index again.
     */
    @Override
    public final Object invoke(Object p1) {
        int seconds = this.index;
        t6.a_2 connection = (t6.a_2) p1;
        switch (seconds) {
            case 0:
                invoke(connection);
                return Unit.INSTANCE;
            default:
                invoke(connection);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(t6.a_2 connection) {
        switch (this.index) {
            case 0:
                // A null argument fails here, reported under the name _connection.
                Intrinsics.checkNotNullParameter(connection, "_connection");

                this.repository.typeDao.insertAll(connection, this.items);
                return;
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");

                this.repository.recordDao.insertAll(connection, this.items);
                return;
        }
    }
}
