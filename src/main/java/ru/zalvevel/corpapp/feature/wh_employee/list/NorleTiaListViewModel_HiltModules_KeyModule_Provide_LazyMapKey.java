/*
 * Names NorleTiaListViewModel by its fully qualified name as a string, the same value the
 * BindsModule key class holds.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NorleTiaListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListViewModel";
}
