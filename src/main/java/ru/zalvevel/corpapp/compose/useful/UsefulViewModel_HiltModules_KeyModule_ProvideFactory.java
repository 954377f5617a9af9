/*
 * Supplies the Boolean result of UsefulViewModel_HiltModules.KeyModule.provide() as a Dagger
 * factory; get() relies on the static provide() here, which forwards to the module's static
 * method.
 */
package ru.zalvevel.corpapp.compose.useful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsefulViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return UsefulViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UsefulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsefulViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
