/*
 * injectMembers has an empty body. Base-class members for this view model are set in
 * TransportRecordSelectMapViewModel_Factory.get(), not here.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectMapViewModel_MembersInjector implements MembersInjector<TransportRecordSelectMapViewModel> {
  @Override
  public void injectMembers(TransportRecordSelectMapViewModel instance) {
  }
}
