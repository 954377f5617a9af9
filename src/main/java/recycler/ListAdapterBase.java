package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * ListAdapter under the name these files use: its holders are ViewHolderBase, and
 * onCreateViewHolder takes the view type first.
 */
public abstract class ListAdapterBase extends ListAdapter<Object, ViewHolderBase> {

    protected ListAdapterBase(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, parent);
    }
}
