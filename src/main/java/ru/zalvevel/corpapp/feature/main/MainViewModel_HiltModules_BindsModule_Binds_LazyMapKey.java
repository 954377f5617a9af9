/*
 * Keeps MainViewModel's fully qualified class name in a public static String marked
 * IdentifierNameString; the string must match the class's real package and name.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.main.MainViewModel";
}
