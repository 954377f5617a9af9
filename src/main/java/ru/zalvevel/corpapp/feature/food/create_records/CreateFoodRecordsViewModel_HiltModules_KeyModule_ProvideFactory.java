/*
 * Exposes KeyModule.provide through the Factory interface. get() boxes the static result, which is
 * always true, so every call yields Boolean.TRUE. The static provide lets callers read the value
 * without a factory object.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateFoodRecordsViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the single factory object is built only when this nested class is first touched.
  // Class initialization runs once, so at most one instance exists.
  private static final class InstanceHolder {
    private static final CreateFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
