/*
 * injectMembers leaves the instance unchanged; the view model's base-class fields are set instead
 * in MeetingRecordViewModel_Factory.createViewModel.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MeetingRecordViewModel_MembersInjector implements MembersInjector<MeetingRecordViewModel> {
  @Override
  public void injectMembers(MeetingRecordViewModel instance) {
  }
}
