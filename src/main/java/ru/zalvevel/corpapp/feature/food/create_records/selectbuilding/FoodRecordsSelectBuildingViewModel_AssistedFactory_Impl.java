/*
 * Implements the view model's AssistedFactory by forwarding create's two run-time arguments, the
 * record type and the parent CreateFoodRecordsViewModel, to
 * FoodRecordsSelectBuildingViewModel_Factory.createViewModel, which adds every injected
 * dependency.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsViewModel;

@DaggerGenerated
public final class FoodRecordsSelectBuildingViewModel_AssistedFactory_Impl implements FoodRecordsSelectBuildingViewModel.AssistedFactory {
  private final FoodRecordsSelectBuildingViewModel_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can wrap a delegate factory.
   */
  FoodRecordsSelectBuildingViewModel_AssistedFactory_Impl(
      FoodRecordsSelectBuildingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodRecordsSelectBuildingViewModel create(FoodRecordType type,
      CreateFoodRecordsViewModel parent) {
    return delegateFactory.createViewModel(type, parent);
  }
}
