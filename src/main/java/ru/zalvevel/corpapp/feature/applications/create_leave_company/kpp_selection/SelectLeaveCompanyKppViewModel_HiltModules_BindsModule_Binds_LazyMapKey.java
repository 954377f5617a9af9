/*
 * Holds SelectLeaveCompanyKppViewModel's fully qualified class name as the string key for the
 * BindsModule binding; it must match that class's real package and name.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectLeaveCompanyKppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppViewModel";
}
