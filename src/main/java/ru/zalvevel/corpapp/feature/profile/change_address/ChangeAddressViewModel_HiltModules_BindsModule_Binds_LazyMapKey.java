/*
 * Holds ChangeAddressViewModel's fully qualified name as the lazy map key string for the binds
 * method.
 */
package ru.zalvevel.corpapp.feature.profile.change_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.profile.change_address.ChangeAddressViewModel";
}
