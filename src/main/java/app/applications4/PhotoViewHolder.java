/*
 * Holds one photo item view, its bound child views and the adapter that created it, which the
 * binding code passes into the item's listeners.
 */
package app.applications4;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holders.PhotoItemBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final PhotoAdapter adapter;
    public final PhotoItemBinding binding;

    public PhotoViewHolder(PhotoAdapter photoAdapter, View view) {
        super(view);
        this.adapter = photoAdapter;
        this.binding = PhotoItemBinding.bind(view);
    }
}
