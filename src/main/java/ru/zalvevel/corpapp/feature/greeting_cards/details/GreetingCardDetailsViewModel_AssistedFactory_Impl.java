/*
 * Implements GreetingCardDetailsViewModel.AssistedFactory by passing the caller's LocalDate to
 * GreetingCardDetailsViewModel_Factory.get, which adds the provided dependencies.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.internal.DaggerGenerated;

import java.time.LocalDate;

@DaggerGenerated
public final class GreetingCardDetailsViewModel_AssistedFactory_Impl implements GreetingCardDetailsViewModel.AssistedFactory {
    private GreetingCardDetailsViewModel_Factory factory;

    @Override
    public GreetingCardDetailsViewModel create(LocalDate localDate) {
        return this.factory.get(localDate);
    }
}
