/*
 * Exposes KeyModule's constant as a Factory<Boolean>. get() boxes the true returned by the static
 * provide, which in turn defers to
 * CreateHealthyFoodRecordsViewModel_HiltModules.KeyModule.provide.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateHealthyFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean on each call.
    return provide();
  }

  public static boolean provide() {
    return CreateHealthyFoodRecordsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created only when the nested class is first initialised.
   */
  private static final class InstanceHolder {
    private static final CreateHealthyFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateHealthyFoodRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
