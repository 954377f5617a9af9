/*
 * Declares the entry point Hilt uses on the fragment component to inject an EmployersFragment.
 * Hilt_EmployersFragment casts its component to this interface and calls injectFragment at most
 * once per fragment.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployersFragment_GeneratedInjector {
  void injectFragment(EmployersFragment employersFragment);
}
