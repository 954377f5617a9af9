/*
 * Holds the BalanceViewModel class name in a static string that matches the map key used by the
 * view-model bindings. The annotation marks the string as a class identifier.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String balanceViewModelKey = "ru.zalvevel.corpapp.feature.balance.BalanceViewModel";
}
