/*
 * Groups the two Hilt modules tied to CreateEmploymentHistoryViewModel: an empty BindsModule
 * installed in ViewModelComponent and a KeyModule installed in ActivityRetainedComponent.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateEmploymentHistoryViewModel.class
)
public final class CreateEmploymentHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true. KeyModule_ProvideFactory delegates here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
