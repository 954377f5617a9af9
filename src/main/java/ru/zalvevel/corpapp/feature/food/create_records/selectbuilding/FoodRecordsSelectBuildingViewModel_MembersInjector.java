/*
 * Has nothing to set, so injectMembers is empty; the view model's base members are set in
 * FoodRecordsSelectBuildingViewModel_Factory.createViewModel.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FoodRecordsSelectBuildingViewModel_MembersInjector implements MembersInjector<FoodRecordsSelectBuildingViewModel> {
  @Override
  public void injectMembers(FoodRecordsSelectBuildingViewModel instance) {
  }
}
