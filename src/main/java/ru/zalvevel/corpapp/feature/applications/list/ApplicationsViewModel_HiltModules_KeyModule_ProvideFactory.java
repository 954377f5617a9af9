/*
 * Exposes the KeyModule constant as a Factory of Boolean: get boxes the value that the static
 * provide forwards from ApplicationsViewModel_HiltModules.KeyModule.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so every call returns the shared Boolean.TRUE
    // rather than a new object.
    return provide();
  }

  public static boolean provide() {
    return ApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
