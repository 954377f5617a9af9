/*
 * Yields the Boolean key true: get() boxes provideKey(), which forwards to
 * CreateTaxiRecordViewModel_HiltModules.KeyModule.provide(). That method always returns true, so
 * the value never changes.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTaxiRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return CreateTaxiRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final CreateTaxiRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTaxiRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
