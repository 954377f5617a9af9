/*
 * Hilt entry point installed in FragmentComponent, giving that component an injectFragment method
 * that fills the injected members of a CreateTaxiRecordRoutesFragment.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTaxiRecordRoutesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateTaxiRecordRoutesFragment_GeneratedInjector {
  void injectFragment(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment);
}
