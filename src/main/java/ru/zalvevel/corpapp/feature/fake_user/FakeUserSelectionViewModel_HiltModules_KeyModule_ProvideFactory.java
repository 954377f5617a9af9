/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>: get() boxes the result of the static
 * provide(), which forwards to KeyModule and so always yields true.
 */
package ru.zalvevel.corpapp.feature.fake_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive result into a Boolean.
    return provide();
  }

  public static boolean provide() {
    return FakeUserSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FakeUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FakeUserSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
