/*
 * Hilt entry point installed in ActivityComponent: its one method, injectActivity, is what the
 * activity's component implements to fill CreateGymRecordsActivity's injected members.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreateGymRecordsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateGymRecordsActivity_GeneratedInjector {
  void injectActivity(CreateGymRecordsActivity createGymRecordsActivity);
}
