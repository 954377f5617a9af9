package app.work2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import wi.z_2;

/**
 * Writes items through the type DAO when index is 0, otherwise through the record DAO.
 */
public final class InsertWorkAction implements kj.c_2 {

    public final WorkRepository repository;

    public final List items;
    public final int index;

    public InsertWorkAction(WorkRepository workRepository, List list, int index) {
        this.index = index;
        this.repository = workRepository;
        this.items = list;
    }

    @Override
    public final Object h(Object p1) {
        // Both branches do the same work; invoke picks the DAO.
        int seconds = this.index;
        // A non-connection argument fails here with ClassCastException.
        t6.a_2 connection = (t6.a_2) p1;
        switch (seconds) {
            case 0:
                invoke(connection);
                return z_2.a;
            default:
                invoke(connection);
                return z_2.a;
        }
    }

    public final void invoke(t6.a_2 connection) {
        // Any index other than 0 goes to recordDao, not only 1.
        switch (this.index) {
            case 0:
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
