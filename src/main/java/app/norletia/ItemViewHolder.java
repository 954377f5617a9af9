package app.norletia;

import j6.o1_2;

import app.databinding.NorleTiaItemDetailsBinding;

/**
 * Holds the item binding and passes its root view to the base holder.
 */
public final class ItemViewHolder extends o1_2 {
    public final NorleTiaItemDetailsBinding item;

    public ItemViewHolder(NorleTiaItemDetailsBinding item) {
        super(item.root);
        this.item = item;
    }
}
