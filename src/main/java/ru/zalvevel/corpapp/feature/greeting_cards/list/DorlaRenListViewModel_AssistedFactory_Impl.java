/*
 * Implements the view model's assisted factory by handing the runtime date to
 * DorlaRenListViewModel_Factory, which fills in every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

import dagger.internal.DaggerGenerated;

import java.time.LocalDate;

@DaggerGenerated
public final class DorlaRenListViewModel_AssistedFactory_Impl implements DorlaRenListViewModel.AssistedFactory {
  private final DorlaRenListViewModel_Factory factory;

  DorlaRenListViewModel_AssistedFactory_Impl(DorlaRenListViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public DorlaRenListViewModel create(LocalDate date) {
    return factory.create(date);
  }
}
