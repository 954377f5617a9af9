/*
 * Adapts TransportRecordSelectTimeViewModel_Factory to the view model's Factory interface. create
 * passes the parent straight to the delegate's get, which builds and fills a new view model on
 * each call.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;

@DaggerGenerated
public final class TransportRecordSelectTimeViewModel_Factory_Impl implements TransportRecordSelectTimeViewModel.Factory {
  private final TransportRecordSelectTimeViewModel_Factory delegateFactory;

  TransportRecordSelectTimeViewModel_Factory_Impl(TransportRecordSelectTimeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransportRecordSelectTimeViewModel create(CreateTransportRecordsViewModel parent) {
    return delegateFactory.get(parent);
  }
}
