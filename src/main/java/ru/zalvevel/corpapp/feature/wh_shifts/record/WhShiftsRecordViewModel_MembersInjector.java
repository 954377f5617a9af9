/*
 * Meets the MembersInjector contract for WhShiftsRecordViewModel with an empty injectMembers; its
 * base-class fields are set by WhShiftsRecordViewModel_Factory.createViewModel instead.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WhShiftsRecordViewModel_MembersInjector implements MembersInjector<WhShiftsRecordViewModel> {
  @Override
  public void injectMembers(WhShiftsRecordViewModel instance) {
    // No members of its own to inject.
  }
}
