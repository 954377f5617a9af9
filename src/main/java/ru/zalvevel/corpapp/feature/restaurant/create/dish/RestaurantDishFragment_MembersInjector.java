package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantDishFragment_MembersInjector implements MembersInjector<RestaurantDishFragment> {
    /**
     * Static setter that overwrites the fragment's field directly, so no injector instance is
     * needed to call it.
     */
    public static void injectAssistedFactory(RestaurantDishFragment instance, RestaurantDishViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
