/*
 * Implements MeetingRecordViewModel.AssistedFactory by passing the caller's id to
 * MeetingRecordViewModel_Factory.createViewModel, which supplies every other dependency from
 * providers.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MeetingRecordViewModel_AssistedFactory_Impl implements MeetingRecordViewModel.AssistedFactory {
  private final MeetingRecordViewModel_Factory delegateFactory;

  MeetingRecordViewModel_AssistedFactory_Impl(MeetingRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MeetingRecordViewModel create(long id) {
    return delegateFactory.createViewModel(id);
  }
}
