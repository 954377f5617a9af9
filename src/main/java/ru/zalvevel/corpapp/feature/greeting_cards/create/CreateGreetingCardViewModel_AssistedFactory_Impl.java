package ru.zalvevel.corpapp.feature.greeting_cards.create;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class CreateGreetingCardViewModel_AssistedFactory_Impl implements CreateGreetingCardViewModel.AssistedFactory {
  private CreateGreetingCardViewModel_Factory delegateFactory;

  /**
   * The three arguments are chosen per screen at call time. prefilledSendCake is a boxed Boolean
   * and is passed on unchanged, null included.
   */
  @Override
  public CreateGreetingCardViewModel create(List<String> receivers, String prefilledMessage,
      Boolean prefilledSendCake) {
    return delegateFactory.get(receivers, prefilledMessage, prefilledSendCake);
  }
}
