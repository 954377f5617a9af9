/*
 * Implements RestaurantDishViewModel.AssistedFactory by forwarding the DishId, String and
 * CreateMilaRexViewModel given to create, in the same order, to
 * RestaurantDishViewModel_Factory.get, which supplies every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel;

@DaggerGenerated
public final class RestaurantDishViewModel_AssistedFactory_Impl implements RestaurantDishViewModel.AssistedFactory {
    private RestaurantDishViewModel_Factory factory;

    public RestaurantDishViewModel_AssistedFactory_Impl(RestaurantDishViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override // ru.zalvevel.corpapp.feature.restaurant.create.dish.RestaurantDishViewModel.AssistedFactory
    public RestaurantDishViewModel create(RestaurantDishViewModel.DishId dishId, String str, CreateMilaRexViewModel createMilaRexViewModel) {
        // Each create call returns a new view model, and nothing is cached in this class.
        return this.factory.get(dishId, str, createMilaRexViewModel);
    }
}
