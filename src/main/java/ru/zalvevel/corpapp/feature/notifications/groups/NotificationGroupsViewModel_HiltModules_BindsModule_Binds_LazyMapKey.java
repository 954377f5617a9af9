/*
 * Keeps, as a string, the class name used for the lazy class key of the view model's binds module.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsViewModel";
}
