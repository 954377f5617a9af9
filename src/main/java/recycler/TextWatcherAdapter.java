package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * ListAdapter under the name these files use: its holders are created with the view type first,
 * and k submits a list.
 */
public abstract class TextWatcherAdapter<T, VH extends ViewHolderBase> extends ListAdapter<T, VH> {

    protected TextWatcherAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract VH onCreateViewHolder(int viewType, ViewGroup parent);

    /** Declared again with the holder type, so a subclass that names no type arguments binds here. */
    @Override
    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, parent);
    }

    public void k(List list) {
        submitList(list);
    }
}
