/*
 * Keeps, as a string, the class name behind the KeyModule entry's lazy class key.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PassCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the same name as the binds-module key string.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.pass_card.PassCardViewModel";
}
