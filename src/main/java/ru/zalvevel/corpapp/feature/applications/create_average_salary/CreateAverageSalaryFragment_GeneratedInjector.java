/*
 * Entry-point interface installed in the fragment component whose single inject method lets that
 * component fill the injectable members of a CreateAverageSalaryFragment.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateAverageSalaryFragment.class
)
@GeneratedEntryPoint
public interface CreateAverageSalaryFragment_GeneratedInjector {
  void inject(CreateAverageSalaryFragment fragment);
}
