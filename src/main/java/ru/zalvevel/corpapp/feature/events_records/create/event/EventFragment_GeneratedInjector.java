/*
 * Entry point in Hilt's fragment component. Its inject method fills EventFragment's members, and
 * Hilt_EventFragment casts its component to this interface to call it.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventFragment_GeneratedInjector {
  void inject(EventFragment eventFragment);
}
