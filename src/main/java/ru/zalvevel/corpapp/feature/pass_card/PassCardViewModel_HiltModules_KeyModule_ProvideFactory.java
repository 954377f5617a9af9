/*
 * Dagger factory for the KeyModule entry. get boxes the result of provide, which forwards to
 * KeyModule.provide and so returns true on every call.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PassCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PassCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder for one shared instance, created only when the holder class is first used.
     */
    private static final PassCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
