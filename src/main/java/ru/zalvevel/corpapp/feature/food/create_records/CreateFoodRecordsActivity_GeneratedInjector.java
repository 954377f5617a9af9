/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills the injectable members of a CreateFoodRecordsActivity when inject is called.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateFoodRecordsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateFoodRecordsActivity_GeneratedInjector {
  void inject(CreateFoodRecordsActivity createFoodRecordsActivity);
}
