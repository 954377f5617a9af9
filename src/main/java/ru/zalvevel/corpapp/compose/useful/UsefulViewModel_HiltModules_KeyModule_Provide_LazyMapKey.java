package ru.zalvevel.corpapp.compose.useful;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Same class-name string as the BindsModule key, so both keys name one ViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class UsefulViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name of the ViewModel.
   */
  public static String CLASS_NAME = "ru.zalvevel.corpapp.compose.useful.UsefulViewModel";
}
