/*
 * Sets the assistedFactory field of RestaurantMenuFragment from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectAssistedFactory, which can
 * also be called on its own with a ready factory.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuFragment_MembersInjector implements MembersInjector<RestaurantMenuFragment> {
    private final Provider<RestaurantMenuViewModel.AssistedFactory> assistedFactoryProvider;

    public RestaurantMenuFragment_MembersInjector(Provider<RestaurantMenuViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(RestaurantMenuFragment instance) {
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }

    public static void injectAssistedFactory(RestaurantMenuFragment instance, RestaurantMenuViewModel.AssistedFactory assistedFactory) {
        // Plain field write, so a later call replaces the earlier factory.
        instance.assistedFactory = assistedFactory;
    }
}
