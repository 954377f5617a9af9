package collection;

/**
 * Stands for Compose's MutableVector that R8 merged into equipment.MultiHolder (kind 13's node
 * walk): its backing array and size. The program never constructs one.
 */
public class GrowableArray {
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content) {
        this.content = content;
    }
}
