/*
 * Holds the fully qualified class name of CreateEmploymentHistoryViewModel as a public static
 * string. @IdentifierNameString marks the string as a class-name literal.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateEmploymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryViewModel";
}
