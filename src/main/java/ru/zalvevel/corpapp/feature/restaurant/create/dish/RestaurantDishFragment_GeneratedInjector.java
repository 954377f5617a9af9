/*
 * Hilt entry point installed in FragmentComponent; Hilt_RestaurantDishFragment.inject casts the
 * result of e() to this type and passes the fragment to inject.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestaurantDishFragment.class)
@GeneratedEntryPoint
public interface RestaurantDishFragment_GeneratedInjector {
  void inject(RestaurantDishFragment restaurantDishFragment);
}
