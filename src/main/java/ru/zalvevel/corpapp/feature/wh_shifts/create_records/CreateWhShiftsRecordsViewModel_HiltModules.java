/*
 * Holds two Dagger modules tied to CreateWhShiftsRecordsViewModel: an empty abstract BindsModule
 * installed in the view model component, and KeyModule installed in the activity-retained
 * component.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = CreateWhShiftsRecordsViewModel.class)
public final class CreateWhShiftsRecordsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true.
     * CreateWhShiftsRecordsViewModel_HiltModules_KeyModule_ProvideFactory forwards to this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
