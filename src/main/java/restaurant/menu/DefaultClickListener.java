/*
 * Click listener that swallows clicks: mode 0 reads DishCardHolder's static marker, any other mode
 * reads DishViewHolder's, and the value is discarded before returning.
 */
package restaurant.menu;

import android.view.View;

import app.restaurant.cart.DishViewHolder;

public final class DefaultClickListener implements View.OnClickListener {

    /**
     * 0 selects DishCardHolder; every other value selects DishViewHolder.
     */
    public final int switching_field;

    public DefaultClickListener(int i) {
        this.switching_field = i;
    }

    @Override
    public final void onClick(View view) {
        // Consumes the click without any further action
        switch (this.switching_field) {
            case 0:
                {
                    int ignored = DishCardHolder.EMPTY_CLICK;
                    return;
                }
            default:
                {
                    int ignored = DishViewHolder.EMPTY_CLICK;
                    return;
                }
        }
    }
}
