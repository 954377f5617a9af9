/*
 * injectMembers has an empty body, so calling it leaves any CreateTransportRecordsViewModel
 * instance unchanged.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateTransportRecordsViewModel_MembersInjector implements MembersInjector<CreateTransportRecordsViewModel> {
  @Override
  public void injectMembers(CreateTransportRecordsViewModel instance) {
  }
}
