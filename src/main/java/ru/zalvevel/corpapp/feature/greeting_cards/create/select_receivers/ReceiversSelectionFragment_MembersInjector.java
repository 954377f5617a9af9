package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReceiversSelectionFragment_MembersInjector implements MembersInjector<ReceiversSelectionFragment> {
    /**
     * Writes the field directly, so viewModelFactory must stay non-private and in this package. A
     * null argument is stored as is.
     */
    public static void injectViewModelFactory(ReceiversSelectionFragment instance, ReceiversSelectionViewModel.AssistedFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
