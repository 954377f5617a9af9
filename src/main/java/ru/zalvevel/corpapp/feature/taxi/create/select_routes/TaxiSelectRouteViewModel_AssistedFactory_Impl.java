/*
 * Implements TaxiSelectRouteViewModel.AssistedFactory by passing the parent view model, mode and
 * index unchanged to TaxiSelectRouteViewModel_Factory.create, which adds every injected service.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes;

import dagger.internal.DaggerGenerated;

import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordViewModel;

@DaggerGenerated
public final class TaxiSelectRouteViewModel_AssistedFactory_Impl implements TaxiSelectRouteViewModel.AssistedFactory {
    private final TaxiSelectRouteViewModel_Factory factory;

    /**
     * Package-private, so only code in this package can build it around a factory.
     */
    TaxiSelectRouteViewModel_AssistedFactory_Impl(TaxiSelectRouteViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public TaxiSelectRouteViewModel create(CreateTaxiRecordViewModel parentViewModel,
        TaxiSelectRouteMode mode, Integer index) {
        return factory.create(parentViewModel, mode, index);
    }
}
