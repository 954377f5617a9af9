/*
 * Keeps the fully qualified Create2NdflViewModel class name as a string, for use as a lazy map key
 * for the KeyModule provide binding.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class Create2NdflViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflViewModel";
}
