package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class EditBirthdaysViewModel_HiltModules {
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
     * Constant true with no inputs, read through KeyModule_ProvideFactory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
