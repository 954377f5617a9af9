package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CreateWhShiftsRecordsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  /**
   * provide() always returns true, a constant with no other data.
   */
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
