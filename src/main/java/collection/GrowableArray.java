package collection;

import java.util.Arrays;

/**
 * Stands for Compose's MutableVector that R8 merged into equipment.MultiHolder: an array that
 * doubles when full, content and size read directly. The program never constructs one.
 */
public final class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
