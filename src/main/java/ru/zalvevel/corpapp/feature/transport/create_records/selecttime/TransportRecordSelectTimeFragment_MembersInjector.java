/*
 * Fills the injected field of TransportRecordSelectTimeFragment. injectMembers takes a factory
 * from the provider and stores it in the fragment's assistedFactory field through
 * injectViewModelFactory. That static method can also be called directly with a ready factory.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectTimeFragment_MembersInjector implements MembersInjector<TransportRecordSelectTimeFragment> {
  private final Provider<TransportRecordSelectTimeViewModel.Factory> viewModelFactoryProvider;

  public TransportRecordSelectTimeFragment_MembersInjector(
      Provider<TransportRecordSelectTimeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TransportRecordSelectTimeFragment instance) {
    // The provider is asked on every injection, so a second injection stores whatever the provider
    // returns that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
  /**
   * This assigns the field directly, so assistedFactory must not be private.
   */
  public static void injectViewModelFactory(TransportRecordSelectTimeFragment instance,
      TransportRecordSelectTimeViewModel.Factory viewModelFactory) {
    instance.assistedFactory = viewModelFactory;
  }
}
