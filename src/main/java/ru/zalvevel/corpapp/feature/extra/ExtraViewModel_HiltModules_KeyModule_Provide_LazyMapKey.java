/*
 * Holds the fully qualified ExtraViewModel class name as the string key for the key module's
 * provided entry.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExtraViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.extra.ExtraViewModel";
}
