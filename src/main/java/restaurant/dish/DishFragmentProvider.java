/*
 * Supplies, by kind code, the host activity's ViewModel store, default creation extras and default
 * factory, or the fragment itself for any other code. View models obtained through these suppliers
 * therefore live in the activity's store and not the fragment's.
 */
package restaurant.dish;

import kotlin.jvm.functions.Function0;
import ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishFragment;
import kotlin.jvm.internal.Lambda;

public final class DishFragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final RestaurantDishFragment fragment;

    public DishFragmentProvider(RestaurantDishFragment restaurantDishFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = restaurantDishFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so invoke must run while the fragment is attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
