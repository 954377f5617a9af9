/*
 * Holds the two modules installed in the view-model component for EmployersSearchViewModel: an
 * empty abstract BindsModule, and KeyModule, whose provide method always returns true.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EmployersSearchViewModel.class
)
public final class EmployersSearchViewModel_HiltModules {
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
