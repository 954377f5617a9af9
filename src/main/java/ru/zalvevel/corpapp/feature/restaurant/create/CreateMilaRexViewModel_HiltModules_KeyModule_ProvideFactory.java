/*
 * Factory for the Boolean from CreateMilaRexViewModel_HiltModules.KeyModule.provide; get boxes the
 * static result, which is true on every call.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMilaRexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateMilaRexViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final CreateMilaRexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMilaRexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
