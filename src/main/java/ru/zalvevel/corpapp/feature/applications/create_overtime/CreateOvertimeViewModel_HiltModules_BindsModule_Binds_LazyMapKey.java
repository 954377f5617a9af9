/*
 * Holds the fully qualified name of CreateOvertimeViewModel as a public static string, marked with
 * IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateOvertimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeViewModel";
}
