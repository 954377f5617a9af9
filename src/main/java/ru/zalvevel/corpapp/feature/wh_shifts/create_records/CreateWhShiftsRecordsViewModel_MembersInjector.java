/*
 * Implements MembersInjector for the view model with no work. The base-class members are filled in
 * CreateWhShiftsRecordsViewModel_Factory.get through AppBaseViewModel_MembersInjector.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateWhShiftsRecordsViewModel_MembersInjector implements MembersInjector<CreateWhShiftsRecordsViewModel> {
  @Override
  public void injectMembers(CreateWhShiftsRecordsViewModel instance) {
    // Method is intentionally empty.
  }
}
