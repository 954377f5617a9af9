package util;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil under its renamed name, as ul.d_2: r is performBlocking, t performSuspending.
 */
public final class d_2 {
    private d_2() {
    }

    public static Object r(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return ul.d_2.r(db, isReadOnly, inTransaction, block);
    }

    public static Object t(Object continuation, RoomDatabase db, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return ul.d_2.t(continuation, db, block, isReadOnly, inTransaction);
    }
}
