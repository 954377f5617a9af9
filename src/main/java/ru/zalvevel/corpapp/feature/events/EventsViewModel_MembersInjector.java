/*
 * Injects nothing: injectMembers has an empty body, so any dependency an EventsViewModel receives
 * comes from elsewhere, such as EventsViewModel_Factory.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EventsViewModel_MembersInjector implements MembersInjector<EventsViewModel> {
  public EventsViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(EventsViewModel instance) {
  }
}
