/*
 * Factory for the key module's boolean: get() boxes the static provide(), which forwards to
 * KeyModule and so always yields true.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return TwoFactorAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose single factory instance is created when the holder is first initialized.
   */
  private static final class InstanceHolder {
    private static final TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
