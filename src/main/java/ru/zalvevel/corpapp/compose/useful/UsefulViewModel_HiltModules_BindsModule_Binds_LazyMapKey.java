package ru.zalvevel.corpapp.compose.useful;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the ViewModel's fully qualified class name as a string, not a class reference.
 */
@DaggerGenerated
@IdentifierNameString
public final class UsefulViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name of the ViewModel.
   */
  public static String CLASS_NAME = "ru.zalvevel.corpapp.compose.useful.UsefulViewModel";
}
