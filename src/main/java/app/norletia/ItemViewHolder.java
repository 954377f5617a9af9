/*
 * RecyclerView holder that keeps the item-details view binding and passes its root view to the
 * base holder.
 */
package app.norletia;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NorleTiaItemDetailsBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final NorleTiaItemDetailsBinding item;

    public ItemViewHolder(NorleTiaItemDetailsBinding item) {
        super(item.root);
        this.item = item;
    }
}
