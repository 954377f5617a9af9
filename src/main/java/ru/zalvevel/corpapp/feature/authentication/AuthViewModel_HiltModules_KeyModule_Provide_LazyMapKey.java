/*
 * Same fully qualified AuthViewModel name as the BindsModule key holder, kept here for the
 * KeyModule side.
 */
package ru.zalvevel.corpapp.feature.authentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String authViewModelClassName = "ru.zalvevel.corpapp.feature.authentication.AuthViewModel";
}
