/*
 * Holds the fully qualified name of EventsViewModel as a plain string, which does not follow the
 * class if it is renamed or moved.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }

  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.events.EventsViewModel";
}
