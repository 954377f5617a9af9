package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members here; base members are injected in RestaurantMenuViewModel_Factory.create
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuViewModel_MembersInjector implements MembersInjector<RestaurantMenuViewModel> {
  @Override
  public void injectMembers(RestaurantMenuViewModel instance) {
  }
}
