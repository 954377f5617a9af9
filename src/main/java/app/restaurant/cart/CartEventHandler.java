/*
 * Handles single-argument callbacks from the cart screen, with the constructor's int deciding what
 * the argument is and what happens to it. Types 2, 4, 5 and 6 take a DishItem and either navigate
 * to the dish screen or call addDish, decrementDish or deleteDish with the dish code and its
 * parent's code. Type 3 takes the edited comment from the dialog opened by CartClickListener type
 * 1. Types 0 and 1 take a RunOnce. The default type takes the dish list and either shows it or
 * leaves the screen when it is empty. Every path returns Unit.INSTANCE.
 */
package app.restaurant.cart;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import logging.LogProvider;
import logging.Logger;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.restaurant.RestaurantCartSettings;
import app.cart.RestaurantCartViewModel;
import app.util.MiscUtilsKt;
import app.util2.AppUtilsKt;

import java.util.Collection;
import java.util.List;

import restaurant.menu.DishItem;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.DishResp;
import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

// Callbacks of the restaurant cart screen, chosen by type.
public final class CartEventHandler implements Function1 {
    /**
     * Decides both the cast applied to invoke's argument and the action; an argument of another
     * class throws ClassCastException at that cast.
     */
    public final int type;
    public final RestaurantCartFragment fragment;

    public CartEventHandler(RestaurantCartFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.type) {
            case 0: {
                RunOnce runOnce = (RunOnce) data;
                // The executed flag lets this RunOnce finish the activity at most once, even if
                // the callback fires repeatedly.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    logger.tag("RestaurantCartFr");
                    logger.log("finishActivity");
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((RunOnce) data).runOnce(new RestaurantCartAction(this.fragment, 1));
                break;
            case 2: {
                DishItem item = (DishItem) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log("item clicked: " + item);
                NavController controller = com.bumptech.glide.e_2.k(this.fragment).controller;
                DishResp dish = item.dish;
                String dishId = dish.getCode();
                DishResp parentDish = dish.getParentDish();
                // A top-level dish has no parent, so parentDishId is put into the bundle as null.
                String parentDishId = parentDish != null ? parentDish.getCode() : null;
                NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
                // Only navigate while the cart is the current destination
                if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.restaurantCartFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dishId", dishId);
                    bundle.putString("parentDishId", parentDishId);
                    controller.navigate(R.id.action_restaurantCartFragment_to_restaurantDishFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String newText = (String) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log("comment edited: ".concat(newText));
                RestaurantCartViewModel viewModel = this.fragment.getCartViewModel();
                RestaurantCartSettings settings = viewModel.variantSelections;
                NullChecks.checkNotNull(settings);
                // Stores the text unchanged, including an empty string, then saves the same way
                // the setter branches of CartClickListener do.
                settings.comment = newText;
                viewModel.saveSelections();
                break;
            }
            case 4: {
                DishItem item = (DishItem) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log("plus clicked: " + item);
                RestaurantCartViewModel viewModel = this.fragment.getCartViewModel();
                DishResp dish = item.dish;
                String code = dish.getCode();
                DishResp parentDish = dish.getParentDish();
                // The parent's code, or null for a top-level dish, travels with the dish code;
                // minus and delete below use the same pairing.
                viewModel.addDish(code, parentDish != null ? parentDish.getCode() : null);
                break;
            }
            case 5: {
                DishItem item = (DishItem) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log("minus clicked: " + item);
                RestaurantCartViewModel viewModel = this.fragment.getCartViewModel();
                DishResp dish = item.dish;
                String code = dish.getCode();
                DishResp parentDish = dish.getParentDish();
                viewModel.decrementDish(code, parentDish != null ? parentDish.getCode() : null);
                break;
            }
            case 6: {
                DishItem item = (DishItem) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log("delete clicked: " + item);
                RestaurantCartViewModel viewModel = this.fragment.getCartViewModel();
                DishResp dish = item.dish;
                String code = dish.getCode();
                DishResp parentDish = dish.getParentDish();
                viewModel.deleteDish(code, parentDish != null ? parentDish.getCode() : null);
                break;
            }
            default: {
                List dishList = (List) data;
                Logger logger = LogProvider.logger;
                logger.tag("RestaurantCartFr");
                logger.log(MiscUtilsKt.concatInt(dishList.size(), "dishes: "));
                // A list of size 0 pops the cart screen instead of showing an empty adapter; a
                // list of 3 is submitted to the adapter as is.
                boolean empty = ((Collection) dishList).isEmpty();
                RestaurantCartFragment fragment = this.fragment;
                if (!empty) {
                    fragment.adapter.submitList(dishList);
                } else {
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.restaurantCartFragment);
                }
                return Unit.INSTANCE;
            }
        }

        // Types 1, 3, 4, 5 and 6 break out of the switch and return here.
        return Unit.INSTANCE;
    }
}
