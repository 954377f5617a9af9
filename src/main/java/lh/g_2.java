package lh;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Kotlin's SpreadBuilder (kotlin.jvm.internal) under its renamed name, as equipment.EquipmentScanCallback
 * builds each item's search keys with it: a is the collected list (sized as given), e adds every element
 * of a spread array.
 */
public final class g_2 {
    public final ArrayList a;

    public g_2(int size) {
        this.a = new ArrayList(size);
    }

    public final void e(Object[] spread) {
        if (spread.length > 0) {
            a.ensureCapacity(a.size() + spread.length);
            Collections.addAll(a, spread);
        }
    }
}
