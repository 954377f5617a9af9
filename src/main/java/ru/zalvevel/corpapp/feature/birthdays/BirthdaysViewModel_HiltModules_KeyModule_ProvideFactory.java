/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get() boxes the primitive returned by
 * the static provide(), which delegates to KeyModule and therefore always yields true.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BirthdaysViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BirthdaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BirthdaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
