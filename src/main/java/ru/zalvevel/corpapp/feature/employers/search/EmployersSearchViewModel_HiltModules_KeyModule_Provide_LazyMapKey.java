/*
 * Publishes EmployersSearchViewModel's fully qualified class name in a static string field, the
 * same value that the BindsModule key holder keeps.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EmployersSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.employers.search.EmployersSearchViewModel";
}
