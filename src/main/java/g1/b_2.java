package g1;

import java.util.AbstractList;

/**
 * Stands for Compose's list view of its internal growable vector that R8 merged into the hubs; the program never
 * constructs it. b is the vector it reads through.
 */
public class b_2<T> extends AbstractList<T> {
    public final e_2<T> b;

    public b_2(e_2<T> vector) {
        b = vector;
    }

    @Override
    public T get(int index) {
        if (index < 0 || index >= b.c) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b.c);
        }
        return b.a[index];
    }

    @Override
    public int size() {
        return b.c;
    }
}
