/*
 * Holds one order-item row for OrderItemsAdapter and binds its child views into a StopBinding at
 * construction, failing at once if the layout lacks any required view.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.StopBinding;

import ru.zalvevel.corpapp.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final OrderItemsAdapter adapter;
    public final StopBinding binding;

    public ItemViewHolder(OrderItemsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // id always names the view most recently looked up, so the exception names the first view
        // that is missing.
        int id = R.id.divider;

        // Views are looked up in turn, and the first null jumps to the throw. divider, ll_qty and
        // space_bottom must be present but are not stored in the binding.
        if (ul.g_2.l(view, R.id.divider) != null) {
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ul.g_2.l(view, R.id.iv_delete);

            if (ivDelete != null) {
                id = R.id.iv_minus;
                ImageView ivMinus = (ImageView) ul.g_2.l(view, R.id.iv_minus);

                if (ivMinus != null) {
                    id = R.id.iv_plus;
                    ImageView ivPlus = (ImageView) ul.g_2.l(view, R.id.iv_plus);

                    if (ivPlus != null) {
                        id = R.id.ll_qty;
                        LinearLayout llQty = (LinearLayout) ul.g_2.l(view, R.id.ll_qty);

                        if (llQty != null) {
                            id = R.id.space_bottom;
                            Space space = (Space) ul.g_2.l(view, R.id.space_bottom);

                            if (space != null) {
                                id = R.id.tv_name;
                                TextView tvName = (TextView) ul.g_2.l(view, R.id.tv_name);

                                if (tvName != null) {
                                    id = R.id.tv_qty;
                                    TextView tvQty = (TextView) ul.g_2.l(view, R.id.tv_qty);

                                    if (tvQty != null) {
                                        id = R.id.tv_sum;
                                        TextView tvSum = (TextView) ul.g_2.l(view, R.id.tv_sum);

                                        if (tvSum != null) {
                                            // The binding is built only after every lookup has
                                            // succeeded.
                                            this.binding = new StopBinding((ConstraintLayout) view, ivDelete, ivMinus, ivPlus, tvName, tvQty, tvSum);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without iv_plus passes the divider, iv_delete and iv_minus lookups,
        // leaves id at R.id.iv_plus, and throws with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
