/*
 * Implements TaxiRecordViewModel.AssistedFactory by handing the phone string unchanged to the
 * delegate factory's createViewModel, which supplies every other dependency.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TaxiRecordViewModel_AssistedFactory_Impl implements
        TaxiRecordViewModel.AssistedFactory {

    private TaxiRecordViewModel_Factory delegateFactory;

    @Override
    public TaxiRecordViewModel create(String phone) {
        return this.delegateFactory.createViewModel(phone);
    }
}
