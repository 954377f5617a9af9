package ru.zalvevel.corpapp.feature.support;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SupportViewModel_HiltModules {
  /**
   * Holds no bindings in this class.
   */
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true, and the key provider below reports this value.
     */
    public static boolean keyEnabled() {
      return true;
    }
  }
}
