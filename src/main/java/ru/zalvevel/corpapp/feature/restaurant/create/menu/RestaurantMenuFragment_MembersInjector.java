package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuFragment_MembersInjector implements MembersInjector<RestaurantMenuFragment> {
    /**
     * Writes the field directly, so it must stay visible to this package; null is stored without a
     * check.
     */
    public static void injectAssistedFactory(RestaurantMenuFragment instance, RestaurantMenuViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
