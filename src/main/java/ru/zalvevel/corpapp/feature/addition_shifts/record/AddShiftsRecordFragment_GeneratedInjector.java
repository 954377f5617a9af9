/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_AddShiftsRecordFragment.inject hands an AddShiftsRecordFragment over for field injection.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddShiftsRecordFragment.class)
@GeneratedEntryPoint
public interface AddShiftsRecordFragment_GeneratedInjector {
  void injectAddShiftsRecordFragment(AddShiftsRecordFragment addShiftsRecordFragment);
}
