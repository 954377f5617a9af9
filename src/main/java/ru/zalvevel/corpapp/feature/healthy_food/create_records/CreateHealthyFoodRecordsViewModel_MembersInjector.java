/*
 * Members injector for CreateHealthyFoodRecordsViewModel that leaves the instance unchanged.
 * CreateHealthyFoodRecordsViewModel_Factory.get assigns the base fields itself.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateHealthyFoodRecordsViewModel_MembersInjector implements MembersInjector<CreateHealthyFoodRecordsViewModel> {
  @Override
  public void injectMembers(CreateHealthyFoodRecordsViewModel instance) {
  }
}
