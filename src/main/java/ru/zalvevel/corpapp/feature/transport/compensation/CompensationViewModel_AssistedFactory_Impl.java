/*
 * Implements CompensationViewModel.AssistedFactory by passing the caller's record UUID to
 * CompensationViewModel_Factory.createAndInject, which supplies every other dependency and returns
 * the injected view model.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CompensationViewModel_AssistedFactory_Impl implements CompensationViewModel.AssistedFactory {
  private final CompensationViewModel_Factory factory;

  CompensationViewModel_AssistedFactory_Impl(CompensationViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public CompensationViewModel create(String recordUuid) {
    return factory.createAndInject(recordUuid);
  }
}
