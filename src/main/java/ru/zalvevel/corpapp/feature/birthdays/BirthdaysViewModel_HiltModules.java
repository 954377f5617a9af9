/*
 * Declares two Dagger modules for BirthdaysViewModel: BindsModule, installed in
 * ViewModelComponent, contributes no bindings, and KeyModule, installed in
 * ActivityRetainedComponent, has a provide method that always returns true.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BirthdaysViewModel.class
)
public final class BirthdaysViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
