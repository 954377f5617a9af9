/*
 * Has no fields of its own to set, so injectMembers does nothing; FoodRecordViewModel's base
 * members are set in FoodRecordViewModel_Factory.createViewModel.
 */
package ru.zalvevel.corpapp.feature.food.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FoodRecordViewModel_MembersInjector implements MembersInjector<FoodRecordViewModel> {
  @Override
  public void injectMembers(FoodRecordViewModel instance) {
  }
}
