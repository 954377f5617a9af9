package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class Create2NdflViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true. The value carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }
}
