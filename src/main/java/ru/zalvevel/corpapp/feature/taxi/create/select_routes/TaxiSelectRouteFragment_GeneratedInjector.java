/*
 * Entry point installed in FragmentComponent whose single method fills a TaxiSelectRouteFragment's
 * fields; Hilt_TaxiSelectRouteFragment.inject casts to this type and calls it.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_routes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaxiSelectRouteFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiSelectRouteFragment_GeneratedInjector {
    void inject(TaxiSelectRouteFragment fragment);
}
