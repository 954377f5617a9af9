package app.norletia;

import j6.o1_2;

import uu.ItemBinding;

/**
 * Holds the item binding and passes its root view to the base holder.
 */
public final class ItemViewHolder extends o1_2 {
    public final ItemBinding item;

    public ItemViewHolder(ItemBinding item) {
        super(item.root);
        this.item = item;
    }
}
