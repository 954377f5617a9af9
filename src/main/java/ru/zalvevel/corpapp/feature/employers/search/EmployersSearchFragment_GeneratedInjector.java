/*
 * Entry-point interface installed in the fragment component. Hilt_EmployersSearchFragment calls
 * injectEmployersSearchFragment once per fragment to fill the injected members of
 * EmployersSearchFragment.
 */
package ru.zalvevel.corpapp.feature.employers.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmployersSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmployersSearchFragment_GeneratedInjector {
  void injectEmployersSearchFragment(EmployersSearchFragment employersSearchFragment);
}
