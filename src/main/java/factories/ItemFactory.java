package factories;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key lambda foundation's LazyDsl builds for LazyListScope.items(List, key, ...): the row at an index is keyed by
 * what the selector returns for that list item; kind 8 is itemsIndexed's, whose selector also takes the index.
 */
public final class ItemFactory implements Function1 {
    public final int kind;
    public final Object selector;
    public final List items;

    public ItemFactory(int kind, Object selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        if (this.kind == 8) {
            return ((Function2) this.selector).invoke(index, this.items.get(position));
        }
        return ((Function1) this.selector).invoke(this.items.get(position));
    }
}
