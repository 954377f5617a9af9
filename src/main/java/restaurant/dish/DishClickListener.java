/*
 * Handles the dish screen's clicks: each click is logged under the RestaurantDishFr tag, then kind
 * 0 adds the dish and any value above 2 calls decrementDish, both keyed by the fragment args'
 * dishId and parentDishId; kind 1 calls popBackStackIfCurrent with restaurantDishFragment, and
 * kind 2 calls loadInitialData on the cart view model.
 */
package restaurant.dish;

import android.view.View;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;

import app.ui.helpers.UiHelpers;

public final class DishClickListener implements View.OnClickListener {
    /**
     * 0 add, 1 back, 2 reload, anything else decrement.
     */
    public final int kind;
    public final RestaurantDishFragment fragment;

    public DishClickListener(RestaurantDishFragment restaurantDishFragment, int kind) {
        this.kind = kind;
        this.fragment = restaurantDishFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UiHelpers.logClick(view, "RestaurantDishFr");
                this.fragment.getCartViewModel().addDish(this.fragment.getArgs().dishId, this.fragment.getArgs().parentDishId);
                return;
            case 1:
                UiHelpers.logClick(view, "RestaurantDishFr");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.restaurantDishFragment);
                return;
            case 2:
                UiHelpers.logClick(view, "RestaurantDishFr");
                this.fragment.getCartViewModel().loadInitialData();
                return;
            default:
                UiHelpers.logClick(view, "RestaurantDishFr");
                this.fragment.getCartViewModel().decrementDish(this.fragment.getArgs().dishId, this.fragment.getArgs().parentDishId);
                return;
        }
    }
}
