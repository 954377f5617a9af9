package ru.zalvevel.corpapp.feature.addition_shifts.record;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface AddShiftsRecordFragment_GeneratedInjector {
  void injectAddShiftsRecordFragment(AddShiftsRecordFragment addShiftsRecordFragment);
}
