/*
 * Holds the same class name string as its BindsModule counterpart, kept separately for the
 * KeyModule binding; both must name SupportViewModel exactly.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SupportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "ru.zalvevel.corpapp.feature.support.SupportViewModel";
}
