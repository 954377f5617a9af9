/*
 * Hilt entry point installed in ActivityComponent; Hilt_MainActivity.inject casts the activity's
 * component to this interface and calls injectMainActivity with the activity.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
