package ru.zalvevel.corpapp.feature.fake_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This is the same class-name string as the binds-module key. Both must stay equal to each other
 * and to the class's real name.
 */
@DaggerGenerated
@IdentifierNameString
public final class FakeUserSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name of the view model, used as its map key.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionViewModel";
}
