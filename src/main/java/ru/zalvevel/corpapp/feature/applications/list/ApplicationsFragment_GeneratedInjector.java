/*
 * Declares the fragment component entry point through which the applications list fragment
 * receives its injected fields.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApplicationsFragment.class
)
public interface ApplicationsFragment_GeneratedInjector {
  /**
   * Hilt_ApplicationsFragment.inject calls this at most once, guarded by its injected flag.
   */
  void injectApplicationsFragment(ApplicationsFragment applicationsFragment);
}
