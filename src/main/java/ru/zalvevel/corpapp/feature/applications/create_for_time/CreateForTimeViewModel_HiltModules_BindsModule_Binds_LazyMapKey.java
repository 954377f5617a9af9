/*
 * Stores the fully qualified name of CreateForTimeViewModel as a public static string.
 * @IdentifierNameString marks the value as a class-name literal.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateForTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "ru.zalvevel.corpapp.feature.applications.create_for_time.CreateForTimeViewModel";
}
