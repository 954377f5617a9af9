/*
 * Keeps EventsViewModel's fully qualified class name as a string in a public static, non-final
 * field.
 */
package ru.zalvevel.corpapp.compose.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.compose.events.EventsViewModel";
}
