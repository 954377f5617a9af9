/*
 * Carries the fully qualified ProfileViewModel class name as a public static string, annotated
 * @IdentifierNameString, for the key module's lazy map key.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String profileViewModelClassName = "ru.zalvevel.corpapp.feature.profile.ProfileViewModel";
}
