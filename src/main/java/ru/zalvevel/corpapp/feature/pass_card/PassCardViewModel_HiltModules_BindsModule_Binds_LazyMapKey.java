/*
 * Keeps, as a string, the class name behind the binds module's lazy class key.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PassCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.pass_card.PassCardViewModel";
}
