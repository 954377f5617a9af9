/*
 * Repeats MainViewModel's fully qualified name, as in the BindsModule key holder, here for the
 * KeyModule side.
 */
package ru.zalvevel.corpapp.feature.auth_1c.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String mainViewModelClassName = "ru.zalvevel.corpapp.feature.auth_1c.main.MainViewModel";
}
