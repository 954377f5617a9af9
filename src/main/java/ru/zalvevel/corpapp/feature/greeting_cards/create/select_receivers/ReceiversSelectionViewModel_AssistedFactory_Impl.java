/*
 * Implements ReceiversSelectionViewModel.AssistedFactory by passing the caller's string and
 * CreateGreetingCardViewModel to ReceiversSelectionViewModel_Factory.get, which adds the
 * provider-supplied dependencies.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel;

@DaggerGenerated
public final class ReceiversSelectionViewModel_AssistedFactory_Impl implements ReceiversSelectionViewModel.AssistedFactory {
    private ReceiversSelectionViewModel_Factory factory;

    @Override
    public ReceiversSelectionViewModel create(String str, CreateGreetingCardViewModel createGreetingCardViewModel) {
        return this.factory.get(str, createGreetingCardViewModel);
    }
}
