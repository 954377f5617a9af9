package belveren;

import androidx.collection.MutableScatterSet;

/**
 * Stands for androidx.collection's MutableScatterSet as the merged Compose code reads it: the
 * slots (keys) and their control bytes (metadata), add and plusAssign. Hands on to the library's
 * set and mirrors its arrays after each change.
 */
public final class Converters {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] keys = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object element) {
        boolean added = set.add(element);
        keys = set.elements;
        metadata = set.metadata;
        return added;
    }

    public void plusAssign(Object element) {
        add(element);
    }
}
