package ru.zalvevel.corpapp.feature.birthdays;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class BirthdaysViewModel_HiltModules {
  /**
   * Holds no bindings.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Constant true with no inputs; KeyModule_ProvideFactory reads it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
