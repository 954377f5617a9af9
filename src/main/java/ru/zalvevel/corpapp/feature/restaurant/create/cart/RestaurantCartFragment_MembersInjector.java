package ru.zalvevel.corpapp.feature.restaurant.create.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantCartFragment_MembersInjector implements MembersInjector<RestaurantCartFragment> {
    /**
     * Static setter that overwrites the fragment's field directly, so no injector instance is
     * needed to call it.
     */
    public static void injectAssistedFactory(RestaurantCartFragment instance, RestaurantCartViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
