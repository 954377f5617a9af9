/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the primitive returned
 * by the static provide(), which forwards to KeyModule, so every call yields true.
 */
package ru.zalvevel.corpapp.feature.apps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AppsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initialises this holder, and so builds INSTANCE, only when INSTANCE is first accessed.
   */
  private static final class InstanceHolder {
    private static final AppsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
