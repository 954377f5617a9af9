/*
 * Fills the fragment's assistedFactory field from a provider of
 * TransportRecordSelectStopViewModel.AssistedFactory. injectMembers pulls one value per call. The
 * static injectViewModelFactory assigns the field directly, so the field must stay visible within
 * this package.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectStopFragment_MembersInjector implements MembersInjector<TransportRecordSelectStopFragment> {
    private final Provider<TransportRecordSelectStopViewModel.AssistedFactory> assistedFactoryProvider;

    public TransportRecordSelectStopFragment_MembersInjector(Provider<TransportRecordSelectStopViewModel.AssistedFactory> assistedFactoryProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    @Override
    public void injectMembers(TransportRecordSelectStopFragment instance) {
        // The provider is asked again on every call, and this class caches nothing.
        injectViewModelFactory(instance, assistedFactoryProvider.get());
    }
    public static void injectViewModelFactory(TransportRecordSelectStopFragment transportRecordSelectStopFragment, TransportRecordSelectStopViewModel.AssistedFactory assistedFactory) {
        // Direct assignment with no null check; a null factory is stored as given.
        transportRecordSelectStopFragment.assistedFactory = assistedFactory;
    }
}
