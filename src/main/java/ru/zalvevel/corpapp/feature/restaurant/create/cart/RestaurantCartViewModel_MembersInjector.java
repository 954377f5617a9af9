/*
 * MembersInjector for RestaurantCartViewModel whose injectMembers does nothing;
 * RestaurantCartViewModel_Factory.get sets the base members itself.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RestaurantCartViewModel_MembersInjector implements MembersInjector<RestaurantCartViewModel> {
  @Override
  public void injectMembers(RestaurantCartViewModel instance) {
  }
}
