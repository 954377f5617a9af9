/*
 * Keeps ProfileViewModel's fully qualified class name in a public static string, marked
 * @IdentifierNameString, for the bindings module's lazy map key.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String profileViewModelClassName = "ru.zalvevel.corpapp.feature.profile.ProfileViewModel";
}
