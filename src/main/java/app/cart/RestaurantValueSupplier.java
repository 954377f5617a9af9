/*
 * Supplies the activity's default view model factory, its view model store, or its default
 * creation extras as Function0 values, for kind 0, kind 1, or any other kind.
 */
package app.cart;

import kotlin.jvm.functions.Function0;

import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

public final class RestaurantValueSupplier implements Function0<Object> {
    public final int kind;
    public final CreateMilaRexActivity activity;

    public RestaurantValueSupplier(CreateMilaRexActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            return activity.getDefaultViewModelProviderFactory();
        case 1:
            return activity.getViewModelStore();
        default:
            return activity.getDefaultViewModelCreationExtras();
        }
    }
}
