/*
 * Keeps, as a string, the class name used for the lazy class key of the KeyModule entry.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationGroupsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the same fully qualified name as the binds-module key string.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsViewModel";
}
