package app.foodrecord.ui;

import app.continuation.p1_2;
import app.continuation.u0_2;
import app.continuation.v0_2;

import belveren.d0_2;
import belveren.i0_2;

/**
 * The rest of ArgumentsProvider: kinds no caller builds whose lines read
 * library internals that can't be identified. Each goes back into ArgumentsProvider at its place
 * once those reads are settled.
 */
final class ArgumentsProvider {
    /**
     * Kinds 5, 10 and 27 of invoke()'s dispatch: 5 cancels a renamed cm.c_2 (not identified); 10 is
     * Compose's composer grouping its pending key infos by key (app.continuation.p1_2/v0_2/u0_2 and
     * the androidx.collection scatter map's internals belveren.d0_2/i0_2; only
     * app/continuation/OffsetIndex builds it, and nothing builds OffsetIndex); 27 is kotlinx's
     * combine array factory (n7.c_2, zj.i). With kind 5 out, index 5 no longer skips the chain.
     */
    public final Object invoke() {
        // Index 5 skips this whole chain and reaches cancel() at the end.
        if (index != 5) {
            if (index == 10) {
                // Case 10 is the only branch that builds a new map, so its target must be a p1_2
                // rather than a fragment.
                return groupReferences();
            }
            if (index == 27) {
                // Builds a new n7.c_2 array with one empty slot per zj.i element. An empty source
                // gives a zero-length array.
                return new n7.c_2[((zj.i[]) this.target).length];
            }
            // Only index 28 reaches this line.
            return requireArguments((RoomsFragment) this.target);
        }
        return cancel();
    }

    /**
     * Case 5 cancels the target instead of reading arguments, and returns the shared kotlin.Unit.INSTANCE
     * value.
     */
    private final Object cancel() {
        ((cm.c_2) this.target).cancel();
        return kotlin.Unit.INSTANCE;
    }

    // Groups the references by key; a key seen more than once maps to a list of references.
    private final Object groupReferences() {
        ArrayList references = ((p1_2) this.target).a;
        // The initial capacity is the reference count, which is the most distinct keys the loop
        // can produce.
        d0_2 map = new d0_2(references.size());
        int size = references.size();
        for (int i = 0; i < size; i++) {
            v0_2 reference = (v0_2) references.get(i);
            Object value = reference;
            Object extra = reference.b;
            int id = reference.a;
            Object key;
            // With extra data, the key is the (id, extra) pair, so equal ids with different extras
            // stay apart. Without it, the boxed id alone is the key.
            if (extra != null) {
                key = new u0_2(id, reference.b);
            } else {
                key = id;
            }
            // A negative index means the key is absent, and ~index is the slot to insert at. For
            // example, -3 inserts at slot 2.
            int index = map.f(key);
            boolean absent = index < 0;
            Object existing = absent ? null : map.c[index];
            // The first match stores the bare reference. The second replaces it with a v.z_2
            // holding both, and later matches append to that same list.
            if (existing != null) {
                if (existing instanceof v.z_2) {
                    v.z_2 valueList = (v.z_2) existing;
                    valueList.a(value);
                    value = valueList;
                } else {
                    Object[] emptyArray = i0_2.a;
                    v.z_2 valueList = new v.z_2(2);
                    valueList.a(existing);
                    valueList.a(value);
                    value = valueList;
                }
            }
            // Absent keys are written into both parallel arrays at the insertion slot. Present
            // keys only overwrite their value.
            if (absent) {
                int insertAt = ~index;
                map.b[insertAt] = key;
                map.c[insertAt] = value;
            } else {
                map.c[index] = value;
            }
        }
        return new g1.a_2(map);
    }

}
