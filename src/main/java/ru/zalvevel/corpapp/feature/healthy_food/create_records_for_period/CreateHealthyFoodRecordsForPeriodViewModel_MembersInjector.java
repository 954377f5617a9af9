/*
 * injectMembers has an empty body, so it leaves the view model unchanged; the view model's factory
 * does its own base-class injection.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateHealthyFoodRecordsForPeriodViewModel_MembersInjector implements MembersInjector<CreateHealthyFoodRecordsForPeriodViewModel> {
  @Override
  public void injectMembers(CreateHealthyFoodRecordsForPeriodViewModel instance) {
  }
}
