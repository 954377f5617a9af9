package g1;

import java.util.Arrays;

/**
 * Stands for Compose's internal growable vector that R8 merged into the hubs; the program never constructs it.
 * a holds the elements, c their count, b adds one at the end, a(index, element) inserts at index.
 */
public class e_2<T> {
    public T[] a;
    public int c;

    public e_2(T[] content) {
        a = content;
    }

    public void b(T element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = element;
    }

    public void a(int index, T element) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        System.arraycopy(a, index, a, index + 1, c - index);
        a[index] = element;
        c++;
    }
}
