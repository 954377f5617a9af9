package xi;

import java.util.ArrayList;

/**
 * Kotlin's ArrayDeque under its renamed name, as the merged lazy-list measuring code uses it: a
 * list whose short names hand on to the list's own (a size, c removeAt, g firstOrNull, i
 * lastOrNull, first, addLast); c as a field is the size, kept after each change.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 extends ArrayList {
    public int c;

    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        c = size();
        return added;
    }

    @Override
    public void add(int index, Object element) {
        super.add(index, element);
        c = size();
    }

    public int a() {
        return size();
    }

    public Object c(int index) {
        Object removed = remove(index);
        c = size();
        return removed;
    }

    public Object first() {
        return get(0);
    }

    public Object g() {
        return isEmpty() ? null : get(0);
    }

    public Object i() {
        return isEmpty() ? null : get(size() - 1);
    }

    public void addLast(Object element) {
        add(element);
    }
}
