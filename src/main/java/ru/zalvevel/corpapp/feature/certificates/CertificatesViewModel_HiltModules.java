/*
 * Holds two modules installed in SingletonComponent for CertificatesViewModel: an empty abstract
 * BindsModule, and KeyModule, whose static provide always returns true.
 */
package ru.zalvevel.corpapp.feature.certificates;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CertificatesViewModel.class
)
public final class CertificatesViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
