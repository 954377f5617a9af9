/*
 * Entry point in the fragment component that Hilt_BirthdaysSelectionFragment.inject looks up and
 * then calls to fill the fragment's injected members.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BirthdaysSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BirthdaysSelectionFragment_GeneratedInjector {
  void injectFragment(BirthdaysSelectionFragment fragment);
}
