/*
 * Holds the BalanceViewModel class name as a static string that matches the KeyModule map key. The
 * annotation marks it as a class identifier.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String balanceViewModelKey = "ru.zalvevel.corpapp.feature.balance.BalanceViewModel";
}
