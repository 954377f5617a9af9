/*
 * Supplies EventsViewModel instances to Dagger. get delegates to the static newInstance, which
 * calls the no-argument constructor, so each call returns a new object.
 */
package ru.zalvevel.corpapp.compose.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  @Override
  public EventsViewModel get() {
    return newInstance();
  }

  public static EventsViewModel newInstance() {
    return new EventsViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final EventsViewModel_Factory INSTANCE = new EventsViewModel_Factory();
  }
}
