package ru.zalvevel.corpapp.feature.applications.create_overtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateOvertimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal CreateOvertimeViewModel's fully qualified name; moving or renaming the class breaks
   * the match.
   */
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_overtime.CreateOvertimeViewModel";
}
