/*
 * Injects nothing into TransportRecordViewModel. Its base-class members are assigned in
 * TransportRecordViewModel_Factory.get.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordViewModel_MembersInjector implements MembersInjector<TransportRecordViewModel> {
  @Override
  public void injectMembers(TransportRecordViewModel instance) {
  }
}
