/*
 * Declares the entry point, installed in the fragment component, through which the details
 * fragment receives its injected fields.
 */
package ru.zalvevel.corpapp.feature.applications.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ApplicationDetailsFragment.class
)
public interface ApplicationDetailsFragment_GeneratedInjector {
  /**
   * Hilt_ApplicationDetailsFragment.inject calls this at most once per fragment, after casting its
   * component holder's result to this interface.
   */
  void injectApplicationDetailsFragment(ApplicationDetailsFragment applicationDetailsFragment);
}
