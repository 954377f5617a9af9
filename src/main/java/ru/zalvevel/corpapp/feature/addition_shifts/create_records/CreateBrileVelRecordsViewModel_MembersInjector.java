/*
 * Members injector for CreateBrileVelRecordsViewModel whose injectMembers leaves the instance as
 * it is. The view model's inherited fields are set instead by the AppBaseViewModel_MembersInjector
 * calls in CreateBrileVelRecordsViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateBrileVelRecordsViewModel_MembersInjector implements MembersInjector<CreateBrileVelRecordsViewModel> {
  @Override
  public void injectMembers(CreateBrileVelRecordsViewModel instance) {
    // No members of its own to inject.
  }
}
