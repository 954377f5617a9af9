/*
 * Declares the Hilt entry point in the fragment component whose single method fills the injectable
 * members of an existing ExtraFragment.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtraFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ExtraFragment_GeneratedInjector {
  void injectExtraFragment(ExtraFragment extraFragment);
}
