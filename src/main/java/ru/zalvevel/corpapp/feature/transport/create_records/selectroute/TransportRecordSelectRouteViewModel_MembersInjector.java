package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members. The base-class fields of this view model are set in the factory's
 * createViewModel instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectRouteViewModel_MembersInjector implements MembersInjector<TransportRecordSelectRouteViewModel> {
  @Override
  public void injectMembers(TransportRecordSelectRouteViewModel instance) {
  }
}
