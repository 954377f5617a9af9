/*
 * Implements BirthdaysSelectionViewModel.AssistedFactory by passing the caller's search text to
 * BirthdaysSelectionViewModel_Factory.get, which adds the injected dependencies.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BirthdaysSelectionViewModel_AssistedFactory_Impl implements BirthdaysSelectionViewModel.AssistedFactory {
  private final BirthdaysSelectionViewModel_Factory factory;

  BirthdaysSelectionViewModel_AssistedFactory_Impl(BirthdaysSelectionViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public BirthdaysSelectionViewModel create(String searchText) {
    // Each create call yields a new view model.
    return factory.get(searchText);
  }
}
