/*
 * Static string naming the view model class, used as the binds module's lazy map key;
 * IdentifierNameString marks it as a class name that must match the real class.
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
public final class AddNotificationGroupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.notifications.addgroup.AddNotificationGroupViewModel";
}
