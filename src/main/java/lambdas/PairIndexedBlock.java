package lambdas;

import androidx.sqlite.SQLiteConnection;

import equipment3.EquipmentRepository;

import kotlin.jvm.functions.Function1;

/**
 * A write block that DBUtil.performBlocking runs on a writable connection; kind 2 (built by
 * app/tasks/DispatchTask for the equipment movement screen) stores one recent place through the
 * repository's equipment_recent_places adapter.
 */
public final class PairIndexedBlock implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairIndexedBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind + " is not built");
        }
        ((EquipmentRepository) first).insertPlaces.F((SQLiteConnection) connection, second);
        return kotlin.Unit.INSTANCE;
    }
}
