/*
 * Holds the view model's fully qualified class name as a mutable public static string for the
 * binds-module map key.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TwoFactorAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthViewModel";
}
