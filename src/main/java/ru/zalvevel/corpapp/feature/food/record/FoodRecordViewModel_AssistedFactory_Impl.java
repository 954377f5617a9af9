/*
 * Implements FoodRecordViewModel.AssistedFactory by passing the run-time recordId to
 * FoodRecordViewModel_Factory.createViewModel, which adds every injected dependency. Each create
 * call yields a new view model.
 */
package ru.zalvevel.corpapp.feature.food.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FoodRecordViewModel_AssistedFactory_Impl implements FoodRecordViewModel.AssistedFactory {
  private final FoodRecordViewModel_Factory delegateFactory;

  FoodRecordViewModel_AssistedFactory_Impl(FoodRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodRecordViewModel create(long recordId) {
    return delegateFactory.createViewModel(recordId);
  }
}
