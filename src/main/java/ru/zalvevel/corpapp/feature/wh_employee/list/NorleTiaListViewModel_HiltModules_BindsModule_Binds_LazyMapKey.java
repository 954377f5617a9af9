package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NorleTiaListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal NorleTiaListViewModel's fully qualified name; moving or renaming that class means
   * updating this string.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListViewModel";
}
