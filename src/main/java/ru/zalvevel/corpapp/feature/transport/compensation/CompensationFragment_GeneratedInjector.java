/*
 * Entry point in the fragment component that Hilt_CompensationFragment casts its component to, so
 * it can call inject with a CompensationFragment.
 */
package ru.zalvevel.corpapp.feature.transport.compensation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompensationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CompensationFragment_GeneratedInjector {
  void inject(CompensationFragment compensationFragment);
}
