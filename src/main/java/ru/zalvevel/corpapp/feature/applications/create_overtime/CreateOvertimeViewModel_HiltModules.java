/*
 * Groups two nested modules for CreateOvertimeViewModel: an empty BindsModule installed in
 * ViewModelComponent, and KeyModule in SingletonComponent, whose provide() always returns true and
 * is read by the key provide factory.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateOvertimeViewModel.class
)
public final class CreateOvertimeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
