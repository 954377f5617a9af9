package app.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil under its renamed name: run is performBlocking, with the block before the flags.
 */
public final class TransportRunner {

    private TransportRunner() {
    }

    public static Object run(RoomDatabase db, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
