/*
 * Declares the entry point through which Hilt_SupportFragment.inject hands a SupportFragment to
 * the fragment component so its members get injected.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SupportFragment.class)
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
