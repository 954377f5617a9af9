package k6;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Room's suspending query block under its renamed name (what RxRoom and performSuspending run):
 * invoked in a coroutine, it runs the block on a connection of the database, read-only or not, in a
 * transaction or not, the connection handed to the block under its renamed name (t6.a_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a0_2 implements Function2<Object, Object, Object> {
    public final RoomDatabase db;
    public final Function1 block;
    public final boolean isReadOnly;
    public final boolean inTransaction;

    public a0_2(int kind, Continuation continuation, Object db, Object block, boolean isReadOnly, boolean inTransaction) {
        this(continuation, db, block, isReadOnly, inTransaction);
    }

    public a0_2(Continuation continuation, Object db, Object block, boolean isReadOnly, boolean inTransaction) {
        this.db = (RoomDatabase) db;
        this.block = (Function1) block;
        this.isReadOnly = isReadOnly;
        this.inTransaction = inTransaction;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction,
                connection -> block.invoke(t6.a_2.wrap(connection)), (Continuation) continuation);
    }
}
