package ru.zalvevel.corpapp.feature.auth_1c;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of {@link BaseViewModel} used as its map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified class name, which must match BaseViewModel's package and class name exactly.
   */
  public static String key = "ru.zalvevel.corpapp.feature.auth_1c.BaseViewModel";
}
