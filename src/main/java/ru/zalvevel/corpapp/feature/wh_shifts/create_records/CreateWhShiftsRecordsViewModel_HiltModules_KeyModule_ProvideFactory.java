/*
 * Serves the KeyModule boolean as a Factory. get boxes the result of the static provide, which
 * forwards to CreateWhShiftsRecordsViewModel_HiltModules.KeyModule.provide, so each call yields
 * true.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWhShiftsRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Holds one shared factory that is built lazily. The JVM loads the holder class, and creates
   * INSTANCE, only on first access.
   */
  private static final class InstanceHolder {
    private static final CreateWhShiftsRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWhShiftsRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateWhShiftsRecordsViewModel_HiltModules.KeyModule.provide();
  }
}
