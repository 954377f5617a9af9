package app.restaurant.cart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.zalvevel.corpapp.feature.restaurant.create.cart.RestaurantCartFragment;

/**
 * action 0, 1 and 2 return d(), c() and b() of the hosting activity. Any other value returns the
 * fragment itself. requireActivity throws if the fragment is not attached.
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
                return restaurantCartFragment.requireActivity().d();
            case 1:
                return restaurantCartFragment.requireActivity().c();
            case 2:
                return restaurantCartFragment.requireActivity().b();
            default:
                return restaurantCartFragment;
        }
    }
}
