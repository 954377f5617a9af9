/*
 * Entry point in Hilt's fragment component. Its inject method fills EventsListFragment's members,
 * and Hilt_EventsListFragment casts its component to this interface to call it.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventsListFragment_GeneratedInjector {
  void inject(EventsListFragment eventsListFragment);
}
