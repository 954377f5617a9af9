package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no static injection methods. The base-class fields of this view model are set in the factory's
 * createViewModel instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectStopViewModel_MembersInjector implements MembersInjector<TransportRecordSelectStopViewModel> {
  @Override
  public void injectMembers(TransportRecordSelectStopViewModel instance) {
  }
}
