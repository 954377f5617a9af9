/*
 * Forwards a click on a cart row control to a CartDishAdapter handler, passing the row's DishItem.
 * action picks the handler: 0 calls onIncrease, 1 calls onDecrease, and any other value calls
 * onItemClick.
 */
package app.restaurant.cart;

import android.view.View;

import restaurant.menu.DishItem;

public final class CartItemClickListener implements View.OnClickListener {

    public final int action;

    public final CartDishAdapter adapter;

    public final DishItem item;

    public CartItemClickListener(int i2, DishItem dishItem, CartDishAdapter cartDishAdapter) {
        this.action = i2;
        this.adapter = cartDishAdapter;
        this.item = dishItem;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        DishItem dishItem = this.item;
        CartDishAdapter cartDishAdapter = this.adapter;
        switch (i2) {
            case 0:
                cartDishAdapter.onIncrease.invoke(dishItem);
                break;
            case 1:
                cartDishAdapter.onDecrease.invoke(dishItem);
                break;
            // Any action other than 0 or 1 lands here, including the 2 that the adapter uses for
            // the row root.
            default:
                cartDishAdapter.onItemClick.invoke(dishItem);
                break;
        }
    }
}
