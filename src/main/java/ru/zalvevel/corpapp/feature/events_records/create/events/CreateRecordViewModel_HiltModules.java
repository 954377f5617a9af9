/*
 * Groups two Dagger modules keyed to CreateRecordViewModel. BindsModule is installed in the
 * activity-retained component and declares no bindings here. KeyModule is installed in the
 * singleton component, and its provide always returns true.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateRecordViewModel.class
)
public final class CreateRecordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
