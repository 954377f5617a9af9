/*
 * Holds CreateLeaveCompanyViewModel's fully qualified class name as the string key for the
 * KeyModule binding; it must match that class's real package and name.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateLeaveCompanyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_leave_company.CreateLeaveCompanyViewModel";
}
