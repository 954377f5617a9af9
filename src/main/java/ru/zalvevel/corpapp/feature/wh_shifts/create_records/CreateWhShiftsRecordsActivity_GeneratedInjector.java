/*
 * Declares the Hilt entry point in the activity component. Hilt_CreateWhShiftsRecordsActivity
 * calls its inject method, after casting the activity's component, to fill the activity's injected
 * members.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateWhShiftsRecordsActivity.class)
public interface CreateWhShiftsRecordsActivity_GeneratedInjector {
  void inject(CreateWhShiftsRecordsActivity createWhShiftsRecordsActivity);
}
