package roomdb;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The suspending block of Room's Rx helpers as R8 merged it under this name (kind 0, the only one the
 * files build): for the coroutine scope it runs the query over a connection of the database
 * (DBUtil.performSuspending, read-only and transaction as given). The continuation argument is the
 * lambda's completion, which the files pass as null.
 */
public final class RoomFlowCollector implements Function2<Object, Object, Object> {
    public final int kind;
    public final RoomDatabase database;
    public final Function1 query;
    public final boolean readOnly;
    public final boolean inTransaction;

    public RoomFlowCollector(int kind, Continuation completion, RoomDatabase database, Function1 query,
            boolean readOnly, boolean inTransaction) {
        this.kind = kind;
        this.database = database;
        this.query = query;
        this.readOnly = readOnly;
        this.inTransaction = inTransaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ul.d_2.t(continuation, database, query, readOnly, inTransaction);
    }
}
