/*
 * Implements RestaurantCartViewModel.AssistedFactory by forwarding create to
 * RestaurantCartViewModel_Factory.get. The caller supplies only the CreateMilaRexViewModel, and
 * the factory fills every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel;

@DaggerGenerated
public final class RestaurantCartViewModel_AssistedFactory_Impl implements RestaurantCartViewModel.AssistedFactory {
    private RestaurantCartViewModel_Factory factory;

    public RestaurantCartViewModel_AssistedFactory_Impl(RestaurantCartViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public RestaurantCartViewModel create(CreateMilaRexViewModel createMilaRexViewModel) {
        return this.factory.get(createMilaRexViewModel);
    }
}
