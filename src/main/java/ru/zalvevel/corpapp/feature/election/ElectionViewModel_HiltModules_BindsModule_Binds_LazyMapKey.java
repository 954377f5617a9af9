/*
 * Keeps ElectionViewModel's fully qualified name in a static field; @IdentifierNameString lets a
 * code shrinker rewrite the string if the class is renamed.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ElectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private ElectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }

  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.election.ElectionViewModel";
}
