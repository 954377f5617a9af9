/*
 * injectMembers has an empty body. The static injectAssistedFactory writes the given view model
 * assisted factory straight into the fragment's assistedFactory field, replacing any earlier
 * value.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectMapFragment_MembersInjector implements MembersInjector<TransportRecordSelectMapFragment> {
  @Override
  public void injectMembers(TransportRecordSelectMapFragment instance) {
  }

  public static void injectAssistedFactory(TransportRecordSelectMapFragment instance,
      TransportRecordSelectMapViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
