/*
 * Factory for KeyModule's boolean. get() boxes the result of the static provide, which forwards to
 * CreateBrileVelRecordsViewModel_HiltModules.KeyModule.provide, so every call yields true. The
 * factory keeps no state.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBrileVelRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide is autoboxed to Boolean here, because Factory<Boolean>
    // needs an object.
    return provide();
  }

  public static boolean provide() {
    return CreateBrileVelRecordsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder for one shared factory instance. The JVM creates INSTANCE when this nested class is
  // first accessed, not when the outer class loads.
  private static final class InstanceHolder {
    private static final CreateBrileVelRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateBrileVelRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
