/*
 * Hilt entry point installed in the fragment component;
 * Hilt_FoodRecordsSelectBuildingFragment.inject casts its component to this interface and passes
 * the fragment in.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodRecordsSelectBuildingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodRecordsSelectBuildingFragment_GeneratedInjector {
  void injectFragment(FoodRecordsSelectBuildingFragment foodRecordsSelectBuildingFragment);
}
