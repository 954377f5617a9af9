/*
 * Hilt entry point in the fragment component; Hilt_FoodRecordFragment.inject casts its component
 * to this interface and passes the fragment to injectFragment.
 */
package ru.zalvevel.corpapp.feature.food.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoodRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoodRecordFragment_GeneratedInjector {
  void injectFragment(FoodRecordFragment foodRecordFragment);
}
