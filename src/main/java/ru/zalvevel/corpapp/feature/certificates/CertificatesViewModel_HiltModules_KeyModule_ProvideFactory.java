/*
 * Supplies KeyModule's value through the Factory interface: get() boxes the result of the static
 * provide, which forwards to CertificatesViewModel_HiltModules.KeyModule.provide and so yields
 * true.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CertificatesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: this single instance is created only when InstanceHolder is first initialized,
     * not when the outer class loads.
     */
    private static final CertificatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
