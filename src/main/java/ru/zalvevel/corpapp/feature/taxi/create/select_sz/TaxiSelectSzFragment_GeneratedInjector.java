/*
 * Entry point in FragmentComponent whose single method fills a TaxiSelectSzFragment's fields;
 * Hilt_TaxiSelectSzFragment.inject calls it after a cast.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TaxiSelectSzFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiSelectSzFragment_GeneratedInjector {
    void inject(TaxiSelectSzFragment fragment);
}
