/*
 * Implements the view model's assisted factory. Each create() call passes its runtime arguments,
 * the main CreateTransportRecordsViewModel and the isSelectingFrom flag, unchanged to the delegate
 * factory, which adds the injected dependencies.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;

@DaggerGenerated
public final class TransportRecordSelectMapViewModel_AssistedFactory_Impl implements TransportRecordSelectMapViewModel.AssistedFactory {
  private TransportRecordSelectMapViewModel_Factory delegateFactory;

  TransportRecordSelectMapViewModel_AssistedFactory_Impl(
      TransportRecordSelectMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransportRecordSelectMapViewModel create(CreateTransportRecordsViewModel mainModel,
      boolean isSelectingFrom) {
    return delegateFactory.get(mainModel, isSelectingFrom);
  }
}
