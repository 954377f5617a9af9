/*
 * Sets RestaurantDishFragment.assistedFactory from a provider. injectMembers calls the provider's
 * get on every call and hands the value to the static injectAssistedFactory, which overwrites the
 * field. create is a static shortcut that wraps a given provider in a new injector.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantDishFragment_MembersInjector implements MembersInjector<RestaurantDishFragment> {
    private final Provider<RestaurantDishViewModel.AssistedFactory> assistedFactoryProvider;

    /**
     * Only stores the provider, so no factory is obtained until injectMembers runs.
     */
    public RestaurantDishFragment_MembersInjector(Provider<RestaurantDishViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    public static MembersInjector<RestaurantDishFragment> create(Provider<RestaurantDishViewModel.AssistedFactory> assistedFactoryProvider) {
        return new RestaurantDishFragment_MembersInjector(assistedFactoryProvider);
    }

    @Override
    public void injectMembers(RestaurantDishFragment instance) {
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }
    public static void injectAssistedFactory(RestaurantDishFragment instance, RestaurantDishViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
