/*
 * Implements the AssistedFactory interface. It forwards the caller's
 * CreateTransportRecordsViewModel to TransportRecordSelectStopViewModel_Factory.createViewModel,
 * which supplies every remaining dependency.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;

@DaggerGenerated
public final class TransportRecordSelectStopViewModel_AssistedFactory_Impl implements TransportRecordSelectStopViewModel.AssistedFactory {
    private TransportRecordSelectStopViewModel_Factory factory;

    public TransportRecordSelectStopViewModel_AssistedFactory_Impl(TransportRecordSelectStopViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public TransportRecordSelectStopViewModel create(CreateTransportRecordsViewModel createTransportRecordsViewModel) {
        // The parent view model is the only argument the caller supplies; each call returns a new
        // view model.
        return this.factory.createViewModel(createTransportRecordsViewModel);
    }

}
