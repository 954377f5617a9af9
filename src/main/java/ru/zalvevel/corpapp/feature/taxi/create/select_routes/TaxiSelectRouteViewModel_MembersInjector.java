/*
 * injectMembers leaves TaxiSelectRouteViewModel untouched; its dependencies arrive through its
 * constructor and AppBaseViewModel_MembersInjector instead.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TaxiSelectRouteViewModel_MembersInjector implements MembersInjector<TaxiSelectRouteViewModel> {
    @Override
    public void injectMembers(TaxiSelectRouteViewModel instance) {
    }
}
