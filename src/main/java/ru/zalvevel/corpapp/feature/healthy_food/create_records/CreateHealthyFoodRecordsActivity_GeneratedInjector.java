/*
 * Declares how CreateHealthyFoodRecordsActivity is injected inside ActivityComponent. Any
 * activity-scoped component holding this interface exposes injectActivity, which takes the
 * activity to fill.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fields and methods defined in ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsActivity. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateHealthyFoodRecordsActivity.class)
@GeneratedEntryPoint
public interface CreateHealthyFoodRecordsActivity_GeneratedInjector {
  void injectActivity(
      CreateHealthyFoodRecordsActivity createHealthyFoodRecordsActivity);
}
