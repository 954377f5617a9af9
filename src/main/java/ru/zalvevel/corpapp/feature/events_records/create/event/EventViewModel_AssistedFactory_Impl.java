/*
 * Implements EventViewModel.AssistedFactory by forwarding create to the wrapped
 * EventViewModel_Factory. The caller supplies only the type string, and every other dependency
 * comes from that factory's providers.
 */
package ru.zalvevel.corpapp.feature.events_records.create.event;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventViewModel_AssistedFactory_Impl implements EventViewModel.AssistedFactory {
  private final EventViewModel_Factory factory;

  EventViewModel_AssistedFactory_Impl(EventViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public EventViewModel create(String type) {
    return factory.newViewModel(type);
  }
}
