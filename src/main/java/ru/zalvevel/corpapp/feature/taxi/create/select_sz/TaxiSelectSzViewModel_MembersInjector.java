/*
 * injectMembers leaves TaxiSelectSzViewModel untouched; TaxiSelectSzViewModel_Factory sets up its
 * dependencies instead.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TaxiSelectSzViewModel_MembersInjector implements MembersInjector<TaxiSelectSzViewModel> {
    @Override
    public void injectMembers(TaxiSelectSzViewModel instance) {
    }
}
