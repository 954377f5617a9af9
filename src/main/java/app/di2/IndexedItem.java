package app.di2;

/**
 * Pairs an item with its index. Neither value is checked, so null or negative values pass through.
 */
public final class IndexedItem {
    public final int index;
    public final DependencyProvider item;

    /**
     * The item comes first and the index second, which is the reverse of the field order.
     */
    public IndexedItem(DependencyProvider item, int index) {
        this.index = index;
        this.item = item;
    }
}
