/*
 * Exposes SupportViewModel's fully qualified class name as a public static string for the
 * BindsModule binding; the value must match the class's real package and name.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelName = "ru.zalvevel.corpapp.feature.support.SupportViewModel";
}
