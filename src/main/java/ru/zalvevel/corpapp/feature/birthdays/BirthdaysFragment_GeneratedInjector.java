/*
 * Entry point on FragmentComponent whose injectFragment fills BirthdaysFragment's members from the
 * fragment-level component.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = BirthdaysFragment.class
)
@GeneratedEntryPoint
public interface BirthdaysFragment_GeneratedInjector {
   void injectFragment(BirthdaysFragment fragment);
}
