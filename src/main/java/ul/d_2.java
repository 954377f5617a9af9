package ul;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil under its renamed name: r is performBlocking, t performSuspending and s
 * performInTransactionSuspending. The block gets the connection under its renamed name (t6.a_2).
 */
public final class d_2 {
    private d_2() {
    }

    public static Object r(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, connection -> block.invoke(t6.a_2.wrap(connection)));
    }

    public static Object t(Object continuation, RoomDatabase db, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, connection -> block.invoke(t6.a_2.wrap(connection)), (Continuation) continuation);
    }

    public static Object s(Object continuation, RoomDatabase db, Function1 block) {
        return DBUtil.performInTransactionSuspending(db, block, (Continuation) continuation);
    }

    /** Two floats packed in one long, the first in the high word (as Compose packs offsets). */
    public static long a(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
