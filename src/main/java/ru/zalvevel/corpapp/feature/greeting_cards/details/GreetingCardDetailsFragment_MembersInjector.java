/*
 * Assigns three dependencies to a GreetingCardDetailsFragment: the view model's assisted factory,
 * the current-date wrapper and preference storage. Each is taken from its provider on every
 * injectMembers call.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.PrefsStorage;

@QualifierMetadata
@DaggerGenerated
public final class GreetingCardDetailsFragment_MembersInjector implements MembersInjector<GreetingCardDetailsFragment> {
    private final Provider<GreetingCardDetailsViewModel.AssistedFactory> viewModelFactoryProvider;
    private final Provider<CurrentDateWrapper> currentDateWrapperProvider;
    private final Provider<PrefsStorage> prefsStorageProvider;

    public GreetingCardDetailsFragment_MembersInjector(Provider<GreetingCardDetailsViewModel.AssistedFactory> viewModelFactoryProvider, Provider<CurrentDateWrapper> currentDateWrapperProvider, Provider<PrefsStorage> prefsStorageProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.currentDateWrapperProvider = currentDateWrapperProvider;
        this.prefsStorageProvider = prefsStorageProvider;
    }

    @Override
    public void injectMembers(GreetingCardDetailsFragment instance) {
        // Assignments run in a fixed order: factory, then date wrapper, then preferences. None of
        // the static setters reads another field, so the order affects only when each provider is
        // asked.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
        injectPrefsStorage(instance, prefsStorageProvider.get());
    }

    /**
     * Writes the fragment's assistedFactory field, even though the method and parameter are named
     * for viewModelFactory. Renaming that field means changing this line as well.
     */
    public static void injectViewModelFactory(GreetingCardDetailsFragment instance, GreetingCardDetailsViewModel.AssistedFactory viewModelFactory) {
        instance.assistedFactory = viewModelFactory;
    }

    /**
     * Static, so component code can set the field without building an injector; this also means
     * the field cannot be private.
     */
    public static void injectCurrentDateWrapper(GreetingCardDetailsFragment instance, CurrentDateWrapper currentDateWrapper) {
        instance.currentDateWrapper = currentDateWrapper;
    }

    public static void injectPrefsStorage(GreetingCardDetailsFragment instance, PrefsStorage prefsStorage) {
        instance.prefsStorage = prefsStorage;
    }
}
