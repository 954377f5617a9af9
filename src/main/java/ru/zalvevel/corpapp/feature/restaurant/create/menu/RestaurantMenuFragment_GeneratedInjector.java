/*
 * Entry point installed in FragmentComponent; Hilt_RestaurantMenuFragment.inject reaches it and
 * hands over the fragment for member injection, at most once per instance.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestaurantMenuFragment.class)
@GeneratedEntryPoint
public interface RestaurantMenuFragment_GeneratedInjector {
    void injectFragment(RestaurantMenuFragment restaurantMenuFragment);
}
