/*
 * Implements SelectGreetingCardImageViewModel.AssistedFactory by handing off to
 * SelectGreetingCardImageViewModel_Factory. The caller passes the cards list and the parent view
 * model at runtime, and the wrapped factory supplies every other dependency from its providers.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import dagger.internal.DaggerGenerated;

import java.util.List;

import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel;

@DaggerGenerated
public final class SelectGreetingCardImageViewModel_AssistedFactory_Impl implements SelectGreetingCardImageViewModel.AssistedFactory {
  private SelectGreetingCardImageViewModel_Factory factory;

  /**
   * Package-private, so only code in this package can build it around a factory.
   */
  SelectGreetingCardImageViewModel_AssistedFactory_Impl(SelectGreetingCardImageViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SelectGreetingCardImageViewModel create(List cards,
      CreateGreetingCardViewModel parent) {
    // Passes both arguments through unchanged; each call gives a new view model.
    return factory.get(cards, parent);
  }
}
