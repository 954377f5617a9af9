package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NorleTiaListViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns true unconditionally. The entry is told apart by the view model class name, not by
     * this value.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
