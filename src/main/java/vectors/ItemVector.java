package vectors;

import java.util.Arrays;

/**
 * Compose's MutableVector as app/render/TaskLambda (kind 12) reads it: the backing array and the
 * number of items in use; clear empties it.
 */
public final class ItemVector {
    public Object[] content = new Object[0];
    public int size;

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
