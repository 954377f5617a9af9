/*
 * Holds the Hilt modules keyed to ProfileViewModel: an empty bindings module installed in the
 * singleton component, and a key module in the view-model component whose provide method returns
 * true.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
