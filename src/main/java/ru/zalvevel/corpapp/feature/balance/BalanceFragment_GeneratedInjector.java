/*
 * Declares the entry point that Hilt's fragment component implements to fill a BalanceFragment's
 * injected fields; Hilt_BalanceFragment casts its component to this type and calls inject.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BalanceFragment_GeneratedInjector {
  void inject(BalanceFragment balanceFragment);
}
