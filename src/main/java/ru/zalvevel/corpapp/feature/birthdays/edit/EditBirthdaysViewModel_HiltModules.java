/*
 * Holds the two Dagger modules for EditBirthdaysViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in ActivityRetainedComponent whose provide method returns
 * true unconditionally.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EditBirthdaysViewModel.class
)
public final class EditBirthdaysViewModel_HiltModules {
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
