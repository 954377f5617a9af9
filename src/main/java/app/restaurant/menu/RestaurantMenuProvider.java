/*
 * Supplies one value per instance, chosen by classId: 0 gives the host activity's ViewModelStore,
 * 1 its default creation extras, 2 its default factory, and any other value the fragment itself.
 */
package app.restaurant.menu;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuFragment;

import kotlin.jvm.internal.Lambda;

public final class RestaurantMenuProvider extends Lambda implements Function0 {
    public final int classId;
    public final RestaurantMenuFragment fragment;

    public RestaurantMenuProvider(RestaurantMenuFragment restaurantMenuFragment, int classId) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.classId = classId;
        this.fragment = restaurantMenuFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // cases 0 to 2 must run while it is attached.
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
