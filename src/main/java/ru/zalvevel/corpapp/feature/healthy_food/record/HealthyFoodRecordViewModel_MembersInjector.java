/*
 * Injector for HealthyFoodRecordViewModel whose injectMembers does nothing; every dependency
 * arrives through HealthyFoodRecordViewModel_Factory's constructor call and base-class setters.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HealthyFoodRecordViewModel_MembersInjector implements MembersInjector<HealthyFoodRecordViewModel> {
  @Override
  public void injectMembers(HealthyFoodRecordViewModel instance) {
  }
}
