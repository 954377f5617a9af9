package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of healthy_food_item_order_item that the order summary's rows keep (ItemViewHolder finds
 * them, OrderItemsAdapter binds them), in the order ItemViewHolder passes them.
 */
public final class StopBinding {
    public final ConstraintLayout root;
    public final ImageView removeButton;
    public final ImageView minusButton;
    public final ImageView plusButton;
    public final TextView nameView;
    public final TextView quantityView;
    public final TextView priceView;

    public StopBinding(ConstraintLayout root, ImageView removeButton, ImageView minusButton, ImageView plusButton,
            TextView nameView, TextView quantityView, TextView priceView) {
        this.root = root;
        this.removeButton = removeButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.priceView = priceView;
    }
}
