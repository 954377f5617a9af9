/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. The static provide() forwards to
 * KeyModule and get() boxes that primitive, so every call returns true.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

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
   * Per Java class-initialisation rules, INSTANCE is built only when it is first read.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
