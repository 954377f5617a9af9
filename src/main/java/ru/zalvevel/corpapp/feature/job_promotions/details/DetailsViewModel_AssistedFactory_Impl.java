/*
 * Implements DetailsViewModel.AssistedFactory by passing each create call to
 * DetailsViewModel_Factory.get with the id unchanged; nothing here checks it for null or empty.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DetailsViewModel_AssistedFactory_Impl implements
    DetailsViewModel.AssistedFactory {
  private final DetailsViewModel_Factory delegateFactory;

  DetailsViewModel_AssistedFactory_Impl(DetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailsViewModel create(String companyId) {
    return delegateFactory.get(companyId);
  }
}
