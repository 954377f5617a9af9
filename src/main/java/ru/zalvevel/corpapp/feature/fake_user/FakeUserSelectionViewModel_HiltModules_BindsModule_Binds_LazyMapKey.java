package ru.zalvevel.corpapp.feature.fake_user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the view model's fully qualified class name as a string. A move or rename of the class
 * must be reflected here.
 */
@DaggerGenerated
@IdentifierNameString
public final class FakeUserSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name of the view model, used as its map key.
   */
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionViewModel";
}
