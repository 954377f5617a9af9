/*
 * Holds the same key string used by KeyModule's @StringKey; it must stay equal to
 * ElectionViewModel's fully qualified name, and @IdentifierNameString lets a shrinker update it on
 * rename.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ElectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private ElectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }

  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.election.ElectionViewModel";
}
