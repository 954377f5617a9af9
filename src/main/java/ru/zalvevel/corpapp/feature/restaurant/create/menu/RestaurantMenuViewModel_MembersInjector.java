package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no methods; base members are injected in RestaurantMenuViewModel_Factory.create
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuViewModel_MembersInjector implements MembersInjector<RestaurantMenuViewModel> {
}
