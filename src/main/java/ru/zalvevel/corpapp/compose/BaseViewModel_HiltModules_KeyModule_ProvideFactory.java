/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get calls the static provide, which
 * forwards to BaseViewModel_HiltModules.KeyModule.provide, so every call returns true, boxed.
 */
package ru.zalvevel.corpapp.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared factory, created when this holder class first loads.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
