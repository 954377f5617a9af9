/*
 * Fills the fragment's assistedFactory field from a provider of
 * TransportRecordSelectRouteViewModel.AssistedFactory. injectMembers takes one value per call. The
 * static injectViewModelFactory writes the field directly, so the field must stay visible within
 * this package.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectRouteFragment_MembersInjector implements MembersInjector<TransportRecordSelectRouteFragment> {
    private final Provider<TransportRecordSelectRouteViewModel.AssistedFactory> assistedFactoryProvider;

    public TransportRecordSelectRouteFragment_MembersInjector(Provider<TransportRecordSelectRouteViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(TransportRecordSelectRouteFragment instance) {
        // The provider is asked again on every call, and nothing is cached in this class.
        injectViewModelFactory(instance, assistedFactoryProvider.get());
    }

    public static void injectViewModelFactory(TransportRecordSelectRouteFragment transportRecordSelectRouteFragment, TransportRecordSelectRouteViewModel.AssistedFactory assistedFactory) {
        // Plain assignment with no null check; a null factory is stored as given.
        transportRecordSelectRouteFragment.assistedFactory = assistedFactory;
    }
}
