/*
 * Hilt entry point installed in FragmentComponent: its one method, injectFragment, is what the
 * fragment's component implements to fill CreateGymRecordsFragment's injected members.
 */
package ru.zalvevel.corpapp.feature.gym.create_records;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CreateGymRecordsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateGymRecordsFragment_GeneratedInjector {
  void injectFragment(CreateGymRecordsFragment createGymRecordsFragment);
}
