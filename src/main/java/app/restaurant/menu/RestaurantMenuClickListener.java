/*
 * Click handler for the restaurant menu screen, with four behaviours picked by an action code: 0
 * finishes the activity, 1 reloads the cart view model's initial data, 2 publishes the current
 * menu list for selection, and any other value opens the cart. Each logs the click first, three of
 * them under a fixed tag and the menu selection under the fragment's own tag.
 */
package app.restaurant.menu;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.cart.RestaurantCartViewModel;
import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.core.ui.util.NavigateExtKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;
import ru.zalvevel.slp.helper.OneShotValue;

public final class RestaurantMenuClickListener implements View.OnClickListener {

    public final int action;

    public final RestaurantMenuFragment fragment;

    public RestaurantMenuClickListener(RestaurantMenuFragment restaurantMenuFragment, int i) {
        this.action = i;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                onBackClick(v);
                break;
            case 1:
                onRetryClick(v);
                break;
            case 2:
                onSelectMenuClick(v);
                break;
            default:
                onCartClick(v);
                break;
        }
    }

    public final void onBackClick(View v) {
        UiHelpers.logViewClick(v, "RestaurantMenuFr");
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public final void onRetryClick(View v) {
        UiHelpers.logViewClick(v, "RestaurantMenuFr");
        this.fragment.getCartViewModel().loadInitialData();
    }

    public final void onSelectMenuClick(View v) {
        RestaurantMenuFragment restaurantMenuFragment = this.fragment;
        UiHelpers.logViewClick(v, restaurantMenuFragment.tag);
        RestaurantCartViewModel cartViewModel = restaurantMenuFragment.getCartViewModel();
        List menus = cartViewModel.subCategories;
        // The click is ignored while the sub-categories are still null.
        if (menus != null) {
            // A new OneShotValue is posted on every click, even when the list is unchanged.
            cartViewModel.menuLiveData.j(new OneShotValue(menus));
        }
    }

    public final void onCartClick(View v) {
        UiHelpers.logViewClick(v, "RestaurantMenuFr");
        // Both the cart action id and the menu screen's destination id are passed, tying the
        // navigation to the menu screen being current.
        NavigateExtKt.navigateIfCurrent(com.bumptech.glide.e_2.k(this.fragment).controller, R.id.action_restaurantMenuFragment_to_restaurantCartFragment, R.id.restaurantMenuFragment);
    }

}
