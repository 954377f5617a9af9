/*
 * Entry point installed in Hilt's activity component. Its inject method fills
 * CreateRecordActivity's injected members, and Hilt_CreateRecordActivity casts its component to
 * this type to call it.
 */
package ru.zalvevel.corpapp.feature.events_records.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreateRecordActivity_GeneratedInjector {
  void inject(CreateRecordActivity createRecordActivity);
}
