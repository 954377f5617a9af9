package ru.zalvevel.corpapp.feature.apps;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of {@link AppsViewModel} used as its map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class AppsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name, which must match AppsViewModel's package and class name exactly.
   */
  public static String key = "ru.zalvevel.corpapp.feature.apps.AppsViewModel";
}
