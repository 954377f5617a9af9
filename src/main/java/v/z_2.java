package v;

import java.util.Arrays;
import java.util.List;

/**
 * Stands for androidx.collection's mutable object list that R8 merged into the hubs; the program never constructs
 * it. a holds the elements and b their count.
 */
public class z_2 {
    public Object[] a;
    public int b;

    public z_2(int initialCapacity) {
        a = new Object[Math.max(initialCapacity, 1)];
    }

    /** Appends one element. */
    public void a(Object element) {
        if (b == a.length) {
            a = Arrays.copyOf(a, a.length * 2);
        }
        a[b++] = element;
    }

    /** Appends every element of the list. */
    public void b(List<?> elements) {
        for (Object element : elements) {
            a(element);
        }
    }

    /** True while the list holds an element. */
    public boolean i() {
        return b != 0;
    }

    /** Removes and returns the element at index, shifting the later ones down. */
    public Object k(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, b - index - 1);
        a[--b] = null;
        return removed;
    }
}
