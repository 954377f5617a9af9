/*
 * Entry point installed in the activity component. Hilt_CreateBrileVelRecordsActivity casts its
 * component to this type and calls inject on it.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateBrileVelRecordsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateBrileVelRecordsActivity_GeneratedInjector {
  void inject(CreateBrileVelRecordsActivity createBrileVelRecordsActivity);
}
