/*
 * Implements the view model's AssistedFactory by passing the caller's record id to
 * HealthyFoodRecordViewModel_Factory.get, which supplies every other dependency from its
 * providers.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HealthyFoodRecordViewModel_AssistedFactory_Impl implements HealthyFoodRecordViewModel.AssistedFactory {
  private final HealthyFoodRecordViewModel_Factory delegateFactory;

  HealthyFoodRecordViewModel_AssistedFactory_Impl(HealthyFoodRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HealthyFoodRecordViewModel create(long recordId) {
    return delegateFactory.get(recordId);
  }
}
