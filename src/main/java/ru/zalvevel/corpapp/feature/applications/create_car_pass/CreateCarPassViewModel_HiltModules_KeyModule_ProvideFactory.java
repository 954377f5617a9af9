/*
 * Factory of Boolean whose get boxes the result of KeyModule.provide. Since provide always returns
 * true, each call returns true, and provideKey offers the same value as a primitive.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCarPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provideKey is autoboxed into the Boolean that this factory type returns.
    return provideKey();
  }

  public static boolean provideKey() {
    return CreateCarPassViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateCarPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCarPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
