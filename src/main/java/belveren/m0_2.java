package belveren;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's SimpleArrayMap under its renamed name, keyed and valued by Object.
 */
public class m0_2 extends SimpleArrayMap<Object, Object> {
    public m0_2(int capacity) {
        super(capacity);
    }
}
