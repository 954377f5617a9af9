/*
 * Holds a RoomDatabase; observeRecord wraps a DaoAction for operation 0, the gyms lookup by id,
 * together with that database, and returns the h_2 value that g_2.B builds from them.
 */
package app.gym;

import hl.g_2;

import ii.h_2;

import androidx.room.RoomDatabase;
import k6.a0_2;

import wj.v_2;

public final class RoomFlowProvider {
    public final RoomDatabase database;

    public RoomFlowProvider(RoomDatabase database) {
        this.database = database;
    }

    public final h_2 observeRecord(long recordId) {
        DaoAction readAction = new DaoAction(0, recordId);
        RoomDatabase roomDatabase = this.database;
        return g_2.B(
                ((k6.u_2) roomDatabase).k().a0(v_2.b),
                new a0_2(0, null, roomDatabase, readAction, true, false)
        );
    }
}
