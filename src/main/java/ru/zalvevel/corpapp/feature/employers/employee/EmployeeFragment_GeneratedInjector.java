/*
 * Entry-point interface installed in the fragment component, through which Hilt_EmployeeFragment
 * fills an EmployeeFragment's injected members by calling injectEmployeeFragment once per
 * fragment.
 */
package ru.zalvevel.corpapp.feature.employers.employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployeeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployeeFragment_GeneratedInjector {
  void injectEmployeeFragment(EmployeeFragment employeeFragment);
}
