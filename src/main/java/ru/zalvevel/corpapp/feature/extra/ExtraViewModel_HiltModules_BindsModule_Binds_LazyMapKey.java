/*
 * Holds the fully qualified ExtraViewModel class name as the string key for the binds module's map
 * entry.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExtraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.extra.ExtraViewModel";
}
