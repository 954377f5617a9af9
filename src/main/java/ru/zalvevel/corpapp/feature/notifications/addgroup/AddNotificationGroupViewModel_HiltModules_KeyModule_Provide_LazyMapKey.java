/*
 * Holds the view model class name for the key module's provide binding, matching the string kept
 * for the binds module's lazy map key.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddNotificationGroupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupViewModel";
}
