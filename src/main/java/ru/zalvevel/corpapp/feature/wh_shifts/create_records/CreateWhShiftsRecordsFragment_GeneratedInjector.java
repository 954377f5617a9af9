/*
 * Declares the Hilt entry point in the fragment component. Hilt_CreateWhShiftsRecordsFragment
 * calls its inject method on attach, after casting the fragment's component, to fill the
 * fragment's members.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateWhShiftsRecordsFragment.class
)
public interface CreateWhShiftsRecordsFragment_GeneratedInjector {
  void inject(CreateWhShiftsRecordsFragment createWhShiftsRecordsFragment);
}
