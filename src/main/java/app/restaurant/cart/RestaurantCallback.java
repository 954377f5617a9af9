/*
 * Routes four kinds of callback into one RestaurantViewModel, chosen by the type given at
 * construction. Type 0 takes a Throwable and passes it to handleError. Type 1 takes a list of cart
 * settings and feeds pendingOrder. Type 2 takes the list of cart items, stores it as pendingItems
 * and rebuilds the dishes. Any other type takes a Disposable and calls loadingState.j with TRUE.
 * Every call returns Unit.INSTANCE, and an argument of the wrong type for the chosen case fails
 * with a ClassCastException.
 */
package app.restaurant.cart;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.List;

import app.cart.RestaurantCartViewModel;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import app.zalvevel.dispatch.n_2;
import app.zalvevel.dispatch.o_2;
import kotlin.jvm.internal.Intrinsics;

public final class RestaurantCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final RestaurantViewModel viewModel;

    public RestaurantCallback(RestaurantViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    // A null error throws a NullPointerException here, before handleError is
                    // reached.
                    Intrinsics.checkNotNull(error);
                    this.viewModel.handleError(error, false, true);
                    break;
                }
            case 1:
                {
                    List list = (List) obj;
                    RestaurantViewModel restaurantViewModel = this.viewModel;
                    i0_2 pendingOrder = restaurantViewModel.pendingOrder;
                    Intrinsics.checkNotNull(list);
                    // Only the value n_2.y0 gives for the list is used. When it is null, settings
                    // are built from the stored selected menu id with the four other fields null,
                    // and a missing menu id throws at checkNotNull.
                    RestaurantCartSettings restaurantCartSettings = (RestaurantCartSettings) n_2.y0(list);
                    if (restaurantCartSettings == null) {
                        String selectedMenuId = restaurantViewModel.restaurantStorage.getSelectedMenuId();
                        Intrinsics.checkNotNull(selectedMenuId);
                        restaurantCartSettings = new RestaurantCartSettings(selectedMenuId, null, null, null, null);
                    }
                    pendingOrder.j(restaurantCartSettings);
                    break;
                }
            case 2:
                {
                    List list2 = (List) obj;
                    RestaurantViewModel restaurantViewModel = this.viewModel;
                    // z is read before pendingItems is replaced, so it is true only on the first
                    // call, when no list was stored yet. updateDishes must run after the
                    // assignment because it reads pendingItems.
                    boolean z = restaurantViewModel.pendingItems == null;
                    restaurantViewModel.pendingItems = list2;
                    restaurantViewModel.updateDishes();
                    // Only the first loaded list of items may switch the order to "on place"
                    if (z) {
                        RestaurantCartViewModel restaurantCartViewModel = restaurantViewModel.orderManager;
                        List list3 = restaurantViewModel.pendingItems;
                        if (list3 != null) {
                            Iterable iterable = (Iterable) list3;
                            // Each cart item's itemId is collected for hasVipDish. When it reports
                            // true, onPlace and then isSalary are set to TRUE on
                            // variantSelections, which must be non-null, with a save after each
                            // change.
                            ArrayList arrayList = new ArrayList<>(o_2.o0(iterable, 10));
                            for (RestaurantCartItem item : (Iterable<RestaurantCartItem>) iterable) {
                                arrayList.add(item.itemId);
                            }
                            if (restaurantCartViewModel.hasVipDish(arrayList)) {
                                RestaurantCartSettings selections = restaurantCartViewModel.variantSelections;
                                Intrinsics.checkNotNull(selections);
                                Boolean onPlace = selections.onPlace = Boolean.TRUE;
                                restaurantCartViewModel.saveSelections();
                                RestaurantCartSettings updatedSelections = restaurantCartViewModel.variantSelections;
                                Intrinsics.checkNotNull(updatedSelections);
                                updatedSelections.isSalary = onPlace;
                                restaurantCartViewModel.saveSelections();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Disposable signal = (Disposable) obj;
                    this.viewModel.loadingState.j(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
