/*
 * Groups two Hilt modules for UsefulViewModel: an empty module installed in the ViewModel
 * component, and a singleton-component module whose static provide() returns true.
 */
package ru.zalvevel.corpapp.compose.useful;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UsefulViewModel.class
)
public final class UsefulViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static abstract class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * Static, so it can be called without a module instance.
     */
    public static boolean provide() {
      return true;
    }
  }
}
