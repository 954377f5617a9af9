/*
 * Keeps the fully qualified name of EmployersSearchViewModel in a public static string field
 * marked with IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EmployersSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.employers.search.EmployersSearchViewModel";
}
