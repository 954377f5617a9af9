/*
 * Sets TaxiSelectRouteFragment's assistedFactory field through the static helper. injectMembers
 * itself assigns nothing, so the field is set only when injectAssistedFactory is called.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TaxiSelectRouteFragment_MembersInjector implements MembersInjector<TaxiSelectRouteFragment> {
    @Override
    public void injectMembers(TaxiSelectRouteFragment instance) {
    }

    /**
     * Writes straight into the field, so the field must stay visible from this package.
     */
    public static void injectAssistedFactory(TaxiSelectRouteFragment instance, TaxiSelectRouteViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }
}
