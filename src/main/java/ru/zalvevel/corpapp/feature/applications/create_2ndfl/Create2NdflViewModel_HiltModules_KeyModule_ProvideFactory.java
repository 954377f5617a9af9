/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the result of the static
 * provide, which delegates to Create2NdflViewModel_HiltModules.KeyModule.provide and so yields
 * true.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class Create2NdflViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static, so callers can read the value without a factory instance.
   */
  public static boolean provide() {
    return Create2NdflViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final Create2NdflViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Create2NdflViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
