/*
 * Entry point installed in the activity component that exposes inject, so code holding that
 * component can inject a CreateTransportRecordsActivity instance.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTransportRecordsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateTransportRecordsActivity_GeneratedInjector {
  void inject(CreateTransportRecordsActivity createTransportRecordsActivity);
}
