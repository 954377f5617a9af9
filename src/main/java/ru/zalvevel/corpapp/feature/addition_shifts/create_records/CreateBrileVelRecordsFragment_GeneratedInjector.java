/*
 * Entry point installed in the fragment component. Hilt_CreateBrileVelRecordsFragment casts its
 * component to this type and calls inject on it.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateBrileVelRecordsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateBrileVelRecordsFragment_GeneratedInjector {
  void inject(CreateBrileVelRecordsFragment createBrileVelRecordsFragment);
}
