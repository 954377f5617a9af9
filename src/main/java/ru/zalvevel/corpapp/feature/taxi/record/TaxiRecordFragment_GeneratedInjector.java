/*
 * Declares the one entry point, installed in the fragment component, through which
 * Hilt_TaxiRecordFragment.inject hands over this fragment for field injection.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface TaxiRecordFragment_GeneratedInjector {

    void injectTaxiRecordFragment(final TaxiRecordFragment taxiRecordFragment);
}
