/*
 * Implements ElsaLorViewModel.AssistedFactory by forwarding the runtime ElectionViewModel to
 * ElsaLorViewModel_Factory.get, which also fills in the base-class fields.
 */
package ru.zalvevel.corpapp.feature.election.map;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.election.ElectionViewModel;

@DaggerGenerated
public final class ElsaLorViewModel_AssistedFactory_Impl implements ElsaLorViewModel.AssistedFactory {
  private final ElsaLorViewModel_Factory factory;

  ElsaLorViewModel_AssistedFactory_Impl(ElsaLorViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public ElsaLorViewModel create(ElectionViewModel item) {
    // Each call builds a new ElsaLorViewModel, and item becomes its parent unchanged.
    return factory.get(item);
  }
}
