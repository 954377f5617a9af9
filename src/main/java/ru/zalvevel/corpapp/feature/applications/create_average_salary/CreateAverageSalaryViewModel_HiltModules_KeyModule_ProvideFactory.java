/*
 * Factory of Boolean whose get boxes the result of KeyModule.provide. Because that method always
 * returns true, every call yields true, and the static provideKey exposes the same value unboxed.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAverageSalaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provideKey into the Boolean this factory type requires.
    return provideKey();
  }

  public static boolean provideKey() {
    return CreateAverageSalaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateAverageSalaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAverageSalaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
