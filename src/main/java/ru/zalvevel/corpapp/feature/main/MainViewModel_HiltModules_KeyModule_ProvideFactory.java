/*
 * Dagger factory for the KeyModule value: get boxes the result of provideValue, which reads
 * KeyModule.provideEnabled, so every call yields Boolean true.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  /**
   * The static form returns the primitive boolean without boxing and needs no factory instance.
   */
  public static boolean provideValue() {
    return MainViewModel_HiltModules.KeyModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
