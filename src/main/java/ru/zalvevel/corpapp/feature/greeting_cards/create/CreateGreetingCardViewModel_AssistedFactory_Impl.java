/*
 * Implements the view model's AssistedFactory by handing the three values the caller supplies
 * (receivers, prefilled message and prefilled cake flag) to
 * CreateGreetingCardViewModel_Factory.get, which adds the injected dependencies.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.internal.DaggerGenerated;

import java.util.List;

import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;

@DaggerGenerated
public final class CreateGreetingCardViewModel_AssistedFactory_Impl implements CreateGreetingCardViewModel.AssistedFactory {
  private CreateGreetingCardViewModel_Factory delegateFactory;

  @Override
  public CreateGreetingCardViewModel create(List<? extends GreetingCardTheme> receivers, String prefilledMessage,
      Boolean prefilledSendCake) {
    return delegateFactory.get(receivers, prefilledMessage, prefilledSendCake);
  }
}
