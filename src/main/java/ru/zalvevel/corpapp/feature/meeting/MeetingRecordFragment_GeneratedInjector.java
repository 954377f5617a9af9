/*
 * Entry point in the fragment component; Hilt_MeetingRecordFragment.inject casts the component to
 * it in order to fill MeetingRecordFragment's fields.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeetingRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeetingRecordFragment_GeneratedInjector {
  void injectFragment(MeetingRecordFragment fragment);
}
