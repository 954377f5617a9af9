/*
 * Holds one photo row. Its item views come from PhotoItemBinding.bind on the row, and the owning
 * adapter is kept so that the click listener set during binding can carry it.
 */
package app.applications2;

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
