/*
 * Supplies a Boolean that always comes from KeyModule.isEnabled, which returns true. get boxes the
 * result of provide, and provide can be called statically without an instance. InstanceHolder
 * holds one static instance, built when that holder class is first initialized.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateHealthyFoodRecordsForPeriodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateHealthyFoodRecordsForPeriodViewModel_HiltModules.KeyModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final CreateHealthyFoodRecordsForPeriodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateHealthyFoodRecordsForPeriodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
