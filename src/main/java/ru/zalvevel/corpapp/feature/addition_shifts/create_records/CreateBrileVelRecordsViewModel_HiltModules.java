/*
 * Holds two Dagger modules for CreateBrileVelRecordsViewModel, both installed in the
 * ViewModelComponent. KeyModule supplies a constant boolean, and BindsModule is an abstract module
 * with no bindings of its own.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateBrileVelRecordsViewModel.class
)
public final class CreateBrileVelRecordsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no state and only marks that this view model takes
     * part in the key binding.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
