/*
 * Entry point installed in Hilt's fragment component whose single inject method fills a
 * HealthyFoodRecordFragment's fields; Hilt_HealthyFoodRecordFragment.inject reaches it by casting
 * the component to this interface.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthyFoodRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthyFoodRecordFragment_GeneratedInjector {
  void inject(HealthyFoodRecordFragment healthyFoodRecordFragment);
}
