/*
 * MembersInjector for RestaurantDishViewModel whose injectMembers does nothing;
 * RestaurantDishViewModel_Factory.get sets the base members itself.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantDishViewModel_MembersInjector implements MembersInjector<RestaurantDishViewModel> {
  @Override
  public void injectMembers(RestaurantDishViewModel instance) {
  }
}
