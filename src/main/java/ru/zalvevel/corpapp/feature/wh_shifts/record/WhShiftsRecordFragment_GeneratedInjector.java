/*
 * Entry point installed in Hilt's FragmentComponent, so the component implements injectFragment;
 * Hilt_WhShiftsRecordFragment.inject casts the fragment's component to this interface to fill the
 * fragment's fields.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhShiftsRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhShiftsRecordFragment_GeneratedInjector {
  void injectFragment(WhShiftsRecordFragment fragment);
}
