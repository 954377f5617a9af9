/*
 * Implements the AssistedFactory interface. It forwards the caller's
 * CreateTransportRecordsViewModel to TransportRecordSelectRouteViewModel_Factory.createViewModel,
 * which supplies every other dependency.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;

@DaggerGenerated
public final class TransportRecordSelectRouteViewModel_AssistedFactory_Impl implements TransportRecordSelectRouteViewModel.AssistedFactory {
    private TransportRecordSelectRouteViewModel_Factory factory;

    TransportRecordSelectRouteViewModel_AssistedFactory_Impl(TransportRecordSelectRouteViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public TransportRecordSelectRouteViewModel create(CreateTransportRecordsViewModel createTransportRecordsViewModel) {
        // The parent view model is the only argument the caller gives; each call builds a new view
        // model.
        return this.factory.createViewModel(createTransportRecordsViewModel);
    }
}
