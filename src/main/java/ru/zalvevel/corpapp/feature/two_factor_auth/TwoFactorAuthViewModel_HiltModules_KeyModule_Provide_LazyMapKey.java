/*
 * Holds the same view model class name string as the binds-module key holder, here for the key
 * module's map key.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TwoFactorAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.two_factor_auth.TwoFactorAuthViewModel";
}
