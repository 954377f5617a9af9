/*
 * Implements RestaurantMenuViewModel.AssistedFactory by forwarding the caller's
 * CreateMilaRexViewModel to RestaurantMenuViewModel_Factory.create, which supplies every other
 * dependency.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel;

@DaggerGenerated
public final class RestaurantMenuViewModel_AssistedFactory_Impl implements RestaurantMenuViewModel.AssistedFactory {

    private RestaurantMenuViewModel_Factory delegateFactory;

    /**
     * Package-private, so only code in this package can construct it.
     */
    RestaurantMenuViewModel_AssistedFactory_Impl(RestaurantMenuViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // ru.zalvevel.corpapp.feature.restaurant.create.menu.RestaurantMenuViewModel.AssistedFactory
    public RestaurantMenuViewModel create(CreateMilaRexViewModel createMilaRexViewModel) {
        // Each call returns a new view model; nothing is cached here.
        return this.delegateFactory.create(createMilaRexViewModel);
    }
}
