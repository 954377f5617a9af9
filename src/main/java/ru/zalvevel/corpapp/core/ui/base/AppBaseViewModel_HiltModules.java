package ru.zalvevel.corpapp.core.ui.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Registers AppBaseViewModel under its class-name key for Hilt's view model lookup.
 */
@OriginatingElement(
    topLevelClass = AppBaseViewModel.class
)
public final class AppBaseViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * provide() always returns true, the constant value supplied for that key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
