/*
 * Holds the two modules installed in ViewModelComponent for CreateLeaveCompanyViewModel: an empty
 * BindsModule and a KeyModule whose provide returns true on every call, read by the matching
 * KeyModule_ProvideFactory.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateLeaveCompanyViewModel.class
)
public final class CreateLeaveCompanyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
