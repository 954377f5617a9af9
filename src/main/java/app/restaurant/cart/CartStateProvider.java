package app.restaurant.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;

/**
 * action 0, 1 and 2 return the hosting activity's view-model store, default creation extras and
 * default factory. Any other value returns the fragment itself. requireActivity throws if the
 * fragment is not attached.
 */
public final class CartStateProvider extends Lambda implements Function0 {

    public final int action;

    public final RestaurantCartFragment fragment;

    public CartStateProvider(RestaurantCartFragment restaurantCartFragment, int i2) {
        super(0);
        this.action = i2;
        this.fragment = restaurantCartFragment;
    }

    @Override
    public final Object invoke() {
        RestaurantCartFragment restaurantCartFragment = this.fragment;
        switch (this.action) {
            case 0:
                return restaurantCartFragment.requireActivity().getViewModelStore();
            case 1:
                return restaurantCartFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return restaurantCartFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return restaurantCartFragment;
        }
    }
}
