/*
 * Implements ListViewModel.AssistedFactory by passing each create call to
 * ListViewModel_Factory.get with companyId unchanged; nothing here checks it for null or empty.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ListViewModel_AssistedFactory_Impl implements ListViewModel.AssistedFactory {
  private final ListViewModel_Factory delegateFactory;

  ListViewModel_AssistedFactory_Impl(ListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListViewModel create(String companyId) {
    return delegateFactory.get(companyId);
  }
}
