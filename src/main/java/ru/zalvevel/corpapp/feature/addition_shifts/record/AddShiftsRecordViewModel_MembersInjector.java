/*
 * Satisfies Dagger's MembersInjector contract for AddShiftsRecordViewModel. Its inherited fields
 * are set by AddShiftsRecordViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddShiftsRecordViewModel_MembersInjector implements MembersInjector<AddShiftsRecordViewModel> {
  @Override
  public void injectMembers(AddShiftsRecordViewModel instance) {
    // No members of its own to inject.
  }
}
