package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectStopFragment_MembersInjector implements MembersInjector<TransportRecordSelectStopFragment> {
    /**
     * Writes the assisted factory straight into the fragment's field, so that field must stay
     * visible to this package.
     */
    public static void injectViewModelFactory(TransportRecordSelectStopFragment transportRecordSelectStopFragment, TransportRecordSelectStopViewModel.AssistedFactory assistedFactory) {
        transportRecordSelectStopFragment.assistedFactory = assistedFactory;
    }
}
