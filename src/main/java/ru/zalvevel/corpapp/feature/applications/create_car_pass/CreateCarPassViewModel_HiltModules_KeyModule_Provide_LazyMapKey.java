/*
 * Stores the fully qualified class name of CreateCarPassViewModel as a public static string for
 * the key-module map key, marked with IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateCarPassViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_car_pass.CreateCarPassViewModel";
}
