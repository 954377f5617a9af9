/*
 * Entry-point interface installed in the fragment component whose inject method lets that
 * component fill the injectable members of a CreateCarPassFragment.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateCarPassFragment.class
)
@GeneratedEntryPoint
public interface CreateCarPassFragment_GeneratedInjector {
  void inject(CreateCarPassFragment fragment);
}
