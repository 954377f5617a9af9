package ru.zalvevel.corpapp.feature.applications.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 *  Name of the view model class used as a map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class ApplicationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ApplicationsViewModel's fully qualified name. Moving or renaming the class without
   * updating this string breaks the match.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.applications.list.ApplicationsViewModel";
}
