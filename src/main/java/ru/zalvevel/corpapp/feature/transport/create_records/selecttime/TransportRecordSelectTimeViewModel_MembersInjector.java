/*
 * Injects nothing into TransportRecordSelectTimeViewModel. Its base-class members are set in
 * TransportRecordSelectTimeViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectTimeViewModel_MembersInjector implements MembersInjector<TransportRecordSelectTimeViewModel> {
  @Override
  public void injectMembers(TransportRecordSelectTimeViewModel instance) {
  }
}
