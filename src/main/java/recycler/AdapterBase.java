package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the name these files use: its holders are ViewHolderBase, and
 * onCreateViewHolder takes the view type first; notifyDataChanged redraws every row.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderBase> {

    public abstract ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, parent);
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
