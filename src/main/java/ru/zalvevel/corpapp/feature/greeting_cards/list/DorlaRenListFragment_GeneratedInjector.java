/*
 * Declares the entry point through which the fragment component injects a DorlaRenListFragment;
 * Hilt_DorlaRenListFragment casts its component to this type and calls injectFragment once.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorlaRenListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorlaRenListFragment_GeneratedInjector {
  void injectFragment(DorlaRenListFragment fragment);
}
