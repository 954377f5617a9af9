/*
 * Routes the menu screen's UI events to their handling, one handler object per event kind chosen
 * by classId: 0 for a header click, 1 for a dish click, 2 for add, 3 for remove, and any other
 * value for a RunOnce load signal. Each branch logs under the tag "RestaurantMenuFr" and then
 * works on the fragment's menu view model or cart view model. Header clicks and the load signal
 * rebuild the list through buildMenu. A dish click either puts the dish in the cart and opens the
 * cart, or opens the dish screen. The argument must have the type its branch casts to, and invoke
 * always returns Unit.INSTANCE.
 */
package app.restaurant.menu;

import kotlin.Unit;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.restaurant.RestaurantCartItem;

import com.bumptech.glide.e_2;

import converters.WorkTypeConverters;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import logging.LogProvider;
import logging.Logger;

import ru.zalvevel.corpapp.core.ui.util.NavigateExtKt;

import restaurant.menu.DishItem;
import restaurant.menu.HeaderItem;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class RestaurantMenuClickHandler implements Function1 {
    /**
     * Set once at construction and read only by the switch in invoke, so each instance always
     * handles the same event kind.
     */
    public final int classId;
    public final RestaurantMenuFragment fragment;

    public RestaurantMenuClickHandler(RestaurantMenuFragment restaurantMenuFragment, int classId) {
        this.classId = classId;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj without a check, so an instance whose classId does not match the
        // argument's type throws ClassCastException.
        switch (this.classId) {
            case 0:
                {
                    HeaderItem headerItem = (HeaderItem) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("RestaurantMenuFr");
                    logger.log("header clicked: " + headerItem);
                    RestaurantMenuViewModel menuViewModel = this.fragment.getMenuViewModel();
                    // selectedHeader must be set before buildMenu, because that rebuild flips the
                    // expanded state of exactly this header and then clears the field.
                    menuViewModel.selectedHeader = headerItem;
                    menuViewModel.buildMenu();
                    break;
                }
            case 1:
                {
                    DishItem dishItem = (DishItem) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("RestaurantMenuFr");
                    logger.log("dish clicked: " + dishItem);
                    // The dish code is used both to match cart entries by itemId and as the
                    // "dishId" argument for the dish screen.
                    String dishCode = dishItem.dish.getCode();
                    RestaurantMenuFragment restaurantMenuFragment = this.fragment;
                    // The check gets a one-element list built from the code. When it passes, the
                    // dish goes straight to the cart. Otherwise the dish screen is opened so
                    // details can be chosen there.
                    if (restaurantMenuFragment.getCartViewModel().canAddWithoutDetails(WorkTypeConverters.singleList(dishCode))) {
                        // The dish is added only if it is not in the cart yet
                        boolean alreadyInCart = false;
                        // These are the cart entries captured on the DishItem when the menu was
                        // last built, not a fresh read of the cart. A null list counts as not in
                        // the cart.
                        List<RestaurantCartItem> cartItems = dishItem.cartItems;
                        if (cartItems != null) {
                            for (RestaurantCartItem cartItem : cartItems) {
                                if (Objects.equals(cartItem.itemId, dishCode)) {
                                    alreadyInCart = true;
                                    break;
                                }
                            }
                        }
                        if (!alreadyInCart) {
                            restaurantMenuFragment.getCartViewModel().addDish(dishCode, null);
                        }
                        // The cart screen is opened whether or not addDish was called.
                        NavigateExtKt.navigateIfCurrent(e_2.k(restaurantMenuFragment).controller,
                                R.id.action_restaurantMenuFragment_to_restaurantCartFragment,
                                R.id.restaurantMenuFragment);
                    } else {
                        NavController router = e_2.k(restaurantMenuFragment).controller;
                        NavBackStackEntry currentEntry = router.getCurrentBackStackEntry();
                        // The route is taken only while the menu screen is the current
                        // destination. A null entry, or a second tap that arrives after another
                        // screen has opened, does nothing.
                        if (currentEntry != null && currentEntry.getDestination().getId() == R.id.restaurantMenuFragment) {
                            Bundle bundle = new Bundle();
                            bundle.putString("dishId", dishCode);
                            // The parent key is stored explicitly as null, so the dish screen sees
                            // it as a top-level dish.
                            bundle.putString("parentDishId", null);
                            router.navigate(R.id.action_restaurantMenuFragment_to_restaurantDishFragment, bundle, null);
                        }
                    }
                    // Returns at once, while the other branches break to the shared return below.
                    // Both give Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DishItem dishItem = (DishItem) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("RestaurantMenuFr");
                    logger.log("add clicked: " + dishItem);
                    // Unlike the dish-click path, there is no cart check and no navigation here,
                    // so each tap calls addDish.
                    this.fragment.getCartViewModel().addDish(dishItem.dish.getCode(), null);
                    break;
                }
            case 3:
                {
                    DishItem dishItem = (DishItem) obj;
                    Logger logger = LogProvider.logger;
                    logger.tag("RestaurantMenuFr");
                    logger.log("remove clicked: " + dishItem);
                    // Mirrors the add button, with the same null second argument.
                    this.fragment.getCartViewModel().decrementDish(dishItem.dish.getCode(), null);
                    break;
                }
            default:
                {
                    RunOnce runOnce = (RunOnce) obj;
                    // The flag is set before the rebuild, so each RunOnce object triggers
                    // buildMenu at most once. Later calls with the same object only return.
                    if (!runOnce.executed) {
                        runOnce.executed = true;
                        Logger logger = LogProvider.logger;
                        logger.tag("RestaurantMenuFr");
                        logger.log("waiting loaded");
                        this.fragment.getMenuViewModel().buildMenu();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
