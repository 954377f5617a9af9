/*
 * Supplies the Boolean key flag for SupportViewModel. get() boxes the result of provideKey, which
 * forwards to KeyModule.keyEnabled and so always yields true.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  /**
   * Static, so the flag can be read without a factory instance.
   */
  public static boolean provideKey() {
    return SupportViewModel_HiltModules.KeyModule.keyEnabled();
  }

  private static final class InstanceHolder {
    private static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
