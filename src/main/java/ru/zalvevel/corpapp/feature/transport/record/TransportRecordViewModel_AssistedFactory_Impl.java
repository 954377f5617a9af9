package ru.zalvevel.corpapp.feature.transport.record;

import dagger.internal.DaggerGenerated;

/**
 * The id passed to create() becomes the userId argument of the view model.
 */
@DaggerGenerated
public final class TransportRecordViewModel_AssistedFactory_Impl implements TransportRecordViewModel.AssistedFactory {
  private TransportRecordViewModel_Factory delegateFactory;

  @Override
  public TransportRecordViewModel create(String id) {
    return delegateFactory.get(id);
  }
}
