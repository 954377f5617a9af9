/*
 * Entry point on FragmentComponent that Hilt_ReceiptsFragment.inject casts the component to, then
 * calls injectFragment once to fill ReceiptsFragment's members.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = ReceiptsFragment.class
)
@GeneratedEntryPoint
public interface ReceiptsFragment_GeneratedInjector {
   void injectFragment(ReceiptsFragment fragment);
}
