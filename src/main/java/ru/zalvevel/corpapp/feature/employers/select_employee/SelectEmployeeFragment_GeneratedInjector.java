/*
 * Entry point installed in the fragment component. Hilt_SelectEmployeeFragment calls its inject
 * method once on attach to fill the fragment's injected fields.
 */
package ru.zalvevel.corpapp.feature.employers.select_employee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectEmployeeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectEmployeeFragment_GeneratedInjector {
  void inject(SelectEmployeeFragment selectEmployeeFragment);
}
