package ru.zalvevel.corpapp.feature.gym.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fields and methods defined in ru.zalvevel.corpapp.feature.gym.record.GymRecordFragment. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GymRecordFragment.class)
@GeneratedEntryPoint
public interface GymRecordFragment_GeneratedInjector {
  /**
   * Called from Hilt_GymRecordFragment.inject. Its injected flag keeps this to at most one call
   * per fragment instance.
   */
  void injectGymRecordFragment(GymRecordFragment gymRecordFragment);
}
