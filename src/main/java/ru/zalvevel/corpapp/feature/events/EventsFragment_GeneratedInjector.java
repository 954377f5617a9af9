/*
 * Declares the one method, injectEventsFragment, that Hilt_EventsFragment.inject() calls on the
 * fragment component to fill EventsFragment's fields; it is installed in FragmentComponent.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventsFragment_GeneratedInjector {
  void injectEventsFragment(EventsFragment eventsFragment);
}
