/*
 * Carries the same EventsViewModel class-name string as
 * EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey, here paired with KeyModule's provider.
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private EventsViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.events.EventsViewModel";
}
