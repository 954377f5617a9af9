/*
 * Dagger Factory for the Boolean from the ProfileViewModel key module: get boxes whatever provide
 * returns, and provide forwards to KeyModule.provide, which yields true.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Static path returning the primitive value, so callers can skip both the factory object and
   * boxing.
   */
  public static boolean provide() {
    return ProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
