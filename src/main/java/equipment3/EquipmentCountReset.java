/*
 * A Function1 whose behaviour is fixed by the index given at construction. With index 0 or 1 it
 * casts its argument to the connection type and runs an UPDATE that sets counted to 0 and
 * counted_time to NULL for the rows whose employee_id or department_id equals key. Any other index
 * makes it a predicate on a Pair that tests the pair's first value against key. The statement is
 * closed in a finally block, so it is released even when binding or execution throws.
 */
package equipment3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import t6.a_2;
import t6.c_2;

public final class EquipmentCountReset implements kotlin.jvm.functions.Function1 {
    /**
     * Set once per instance; every value other than 0 and 1, negatives included, falls to the Pair
     * branch.
     */
    public final int index;
    public final String key;

    public EquipmentCountReset(String str, int i) {
        this.index = i;
        this.key = str;
    }

    // index 0 and 1 reset counts by employee or department, others test a pair's first value against the key
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                String str = this.key;
                a_2 sQLiteConnection = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                c_2 sQLiteStatementP0 = sQLiteConnection.p0("UPDATE equipment_items SET counted = 0, counted_time = NULL WHERE employee_id = ?");
                try {
                    // The key is bound as the sole parameter, so one call resets every matching
                    // row at once.
                    sQLiteStatementP0.H(1, str);
                    sQLiteStatementP0.l0();
                    // Returning inside try still runs the close in finally before Unit reaches the
                    // caller.
                    return unit;
                } finally {
                    sQLiteStatementP0.close();
                }
            case 1:
                String str2 = this.key;
                a_2 sQLiteConnection2 = (a_2) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                String str3 = "UPDATE equipment_items SET counted = 0, counted_time = NULL WHERE department_id = ?";
                c_2 sQLiteStatementP02 = sQLiteConnection2.p0(str3);
                try {
                    sQLiteStatementP02.H(1, str2);
                    sQLiteStatementP02.l0();
                    return unit;
                } finally {
                    sQLiteStatementP02.close();
                }
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Intrinsics.areEqual treats two nulls as equal, so a pair whose first value is
                // null matches only when key is also null.
                return Boolean.valueOf(Intrinsics.areEqual(pair.getFirst(), this.key));
        }
    }
}
