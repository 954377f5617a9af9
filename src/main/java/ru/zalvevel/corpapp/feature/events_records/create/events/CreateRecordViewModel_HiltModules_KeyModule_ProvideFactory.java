/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the primitive from the static
 * provide, which only forwards to KeyModule.provide, so every call yields true.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The static form lets callers read the value without creating a factory instance.
   */
  public static boolean provide() {
    return CreateRecordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
