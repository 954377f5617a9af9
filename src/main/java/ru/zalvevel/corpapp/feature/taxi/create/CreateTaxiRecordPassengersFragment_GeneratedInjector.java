/*
 * Hilt entry point installed in FragmentComponent, so that component offers injectFragment, which
 * Hilt_CreateTaxiRecordPassengersFragment calls to fill a CreateTaxiRecordPassengersFragment's
 * members.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTaxiRecordPassengersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateTaxiRecordPassengersFragment_GeneratedInjector {
  void injectFragment(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment);
}
