/*
 * Hilt entry point installed in FragmentComponent, so that component offers injectFragment, which
 * Hilt_CreateTaxiRecordFragment calls to fill a CreateTaxiRecordFragment's members.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTaxiRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateTaxiRecordFragment_GeneratedInjector {
  void injectFragment(CreateTaxiRecordFragment createTaxiRecordFragment);
}
