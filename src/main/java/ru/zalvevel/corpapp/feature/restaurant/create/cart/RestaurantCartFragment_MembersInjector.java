/*
 * Sets RestaurantCartFragment.assistedFactory from a provider. injectMembers calls the provider's
 * get on every call and hands the result to the static injectAssistedFactory, which overwrites the
 * field.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantCartFragment_MembersInjector implements MembersInjector<RestaurantCartFragment> {
    private final Provider<RestaurantCartViewModel.AssistedFactory> assistedFactoryProvider;

    /**
     * Only stores the provider, so no factory is obtained until injectMembers runs.
     */
    public RestaurantCartFragment_MembersInjector(Provider<RestaurantCartViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(RestaurantCartFragment instance) {
        injectAssistedFactory(instance, assistedFactoryProvider.get());
    }
    /**
     * Static, so a caller that already holds a factory can set the field without a provider.
     */
    public static void injectAssistedFactory(RestaurantCartFragment instance, RestaurantCartViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
