/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_Create2NdflFragment.inject passes a Create2NdflFragment in for field injection.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = Create2NdflFragment.class)
@GeneratedEntryPoint
public interface Create2NdflFragment_GeneratedInjector {
  void injectCreate2NdflFragment(Create2NdflFragment create2NdflFragment);
}
