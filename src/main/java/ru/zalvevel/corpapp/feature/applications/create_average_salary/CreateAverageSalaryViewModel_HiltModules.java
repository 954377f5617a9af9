/*
 * Groups two modules for CreateAverageSalaryViewModel. BindsModule is installed in the view model
 * component and declares nothing here. KeyModule is installed in the activity-retained component,
 * and its provide method always returns true.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateAverageSalaryViewModel.class
)
public final class CreateAverageSalaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
