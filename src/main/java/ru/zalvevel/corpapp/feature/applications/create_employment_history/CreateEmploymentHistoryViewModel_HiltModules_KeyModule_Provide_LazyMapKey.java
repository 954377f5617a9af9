/*
 * Holds the fully qualified name of CreateEmploymentHistoryViewModel as a static string.
 * @IdentifierNameString marks the value as a class-name literal.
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
public final class CreateEmploymentHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "ru.zalvevel.corpapp.feature.applications.create_employment_history.CreateEmploymentHistoryViewModel";
}
