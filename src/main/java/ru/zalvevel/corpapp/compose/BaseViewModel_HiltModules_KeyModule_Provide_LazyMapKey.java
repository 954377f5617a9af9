/*
 * Keeps BaseViewModel's fully qualified class name as a string in a public static, non-final
 * field.
 */
package ru.zalvevel.corpapp.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.compose.BaseViewModel";
}
