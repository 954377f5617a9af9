package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectTimeFragment_MembersInjector implements MembersInjector<TransportRecordSelectTimeFragment> {
  /**
   * This assigns the field directly, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(TransportRecordSelectTimeFragment instance,
      TransportRecordSelectTimeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
