package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.PrefsStorage;

@QualifierMetadata
@DaggerGenerated
public final class GreetingCardDetailsFragment_MembersInjector implements MembersInjector<GreetingCardDetailsFragment> {
    /**
     * Despite the method name, this writes the assistedFactory field, which must stay non-private
     * and in this package.
     */
    public static void injectViewModelFactory(GreetingCardDetailsFragment instance, GreetingCardDetailsViewModel.AssistedFactory viewModelFactory) {
        instance.assistedFactory = viewModelFactory;
    }

    public static void injectCurrentDateWrapper(GreetingCardDetailsFragment instance, CurrentDateWrapper currentDateWrapper) {
        instance.currentDateWrapper = currentDateWrapper;
    }

    public static void injectPrefsStorage(GreetingCardDetailsFragment instance, PrefsStorage prefsStorage) {
        instance.prefsStorage = prefsStorage;
    }
}
