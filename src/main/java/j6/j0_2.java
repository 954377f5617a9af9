package j6;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ListAdapter under its renamed name: h creates a holder (onCreateViewHolder, view type first), f
 * binds it, c gives an item's view type, j the item at a position, k submits a list, a is the item
 * count, d tells that all data changed and g binds with payloads.
 */
public abstract class j0_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected j0_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract VH h(int viewType, ViewGroup parent);

    public abstract void f(VH holder, int position);

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public T j(int position) {
        return getItem(position);
    }

    public void k(List list) {
        submitList(list);
    }

    public int a() {
        return super.getItemCount();
    }

    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(viewType, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        f(holder, position);
    }

    /** Binds with payloads (onBindViewHolder's three-argument form); without an override, a full bind. */
    public void g(VH holder, int position, List<Object> payloads) {
        f(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }
}
