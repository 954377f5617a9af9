/*
 * Sets the view model factory on a ReceiversSelectionFragment, taking a value from the provider on
 * each injectMembers call.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceiversSelectionFragment_MembersInjector implements MembersInjector<ReceiversSelectionFragment> {
    private final Provider<ReceiversSelectionViewModel.AssistedFactory> viewModelFactoryProvider;

    public ReceiversSelectionFragment_MembersInjector(Provider<ReceiversSelectionViewModel.AssistedFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ReceiversSelectionFragment> create(Provider<ReceiversSelectionViewModel.AssistedFactory> viewModelFactoryProvider) {
        return new ReceiversSelectionFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ReceiversSelectionFragment instance) {
        // Each call asks the provider again, so whether fragments share one factory depends only
        // on how the provider is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
    /**
     * Static, so component code can assign the field without building an injector. It writes the
     * fragment's viewModelFactory field, so that field cannot be private.
     */
    public static void injectViewModelFactory(ReceiversSelectionFragment instance, ReceiversSelectionViewModel.AssistedFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
