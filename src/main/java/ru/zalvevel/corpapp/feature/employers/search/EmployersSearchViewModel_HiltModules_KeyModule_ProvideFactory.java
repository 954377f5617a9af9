/*
 * Exposes KeyModule.provide as a Factory of Boolean. get boxes the result of provideEnabled, which
 * calls provide and so yields true.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployersSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return EmployersSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when InstanceHolder is first loaded, following Java's
   * class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final EmployersSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployersSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
