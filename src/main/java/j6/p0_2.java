package j6;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter under its renamed name: a is the item count, c an item's view type, h
 * creates a holder (onCreateViewHolder, view type first), f binds it, g binds it with payloads and d
 * tells that all data changed.
 */
public abstract class p0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract VH h(int viewType, ViewGroup parent);

    public abstract void f(VH holder, int position);

    public void g(VH holder, int position, List payloads) {
        f(holder, position);
    }

    public void d() {
        notifyDataSetChanged();
    }

    public void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(viewType, parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        f(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }
}
