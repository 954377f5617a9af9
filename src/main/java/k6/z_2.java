package k6;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Room's suspending blocks for its Rx results, merged under one renamed name: kind 0 is the
 * Completable's write (in a transaction, giving Unit), kind 1 the Maybe's read. Invoked in a
 * coroutine, it runs the block on a connection of the database, handed over under its renamed name
 * (t6.a_2).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final RoomDatabase db;
    public final Function1 block;

    public z_2(int kind, Continuation continuation, Object db, Object block) {
        this.kind = kind;
        this.db = (RoomDatabase) db;
        this.block = (Function1) block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            Object result = DBUtil.performSuspending(db, false, true, connection -> {
                block.invoke(t6.a_2.wrap(connection));
                return Unit.INSTANCE;
            }, (Continuation) continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }
        return DBUtil.performSuspending(db, true, false,
                connection -> block.invoke(t6.a_2.wrap(connection)), (Continuation) continuation);
    }
}
