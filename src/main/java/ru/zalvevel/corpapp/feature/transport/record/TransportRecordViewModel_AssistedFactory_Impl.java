/*
 * Implements TransportRecordViewModel.AssistedFactory by forwarding each create(id) to
 * TransportRecordViewModel_Factory.get, which takes that id as its userId. The static create wraps
 * one new instance in an InstanceFactory, so every get on the returned Factory yields that same
 * AssistedFactory object.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class TransportRecordViewModel_AssistedFactory_Impl implements TransportRecordViewModel.AssistedFactory {
  private final TransportRecordViewModel_Factory delegateFactory;

  TransportRecordViewModel_AssistedFactory_Impl(TransportRecordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Factory<TransportRecordViewModel.AssistedFactory> create(
      TransportRecordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransportRecordViewModel_AssistedFactory_Impl(delegateFactory));
  }

  @Override
  public TransportRecordViewModel create(String id) {
    return delegateFactory.get(id);
  }
}
