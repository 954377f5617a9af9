/*
 * Declares the Hilt entry point in the fragment component whose inject method fills a
 * ProfileFragment's injected fields.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragment_GeneratedInjector {
  void inject(ProfileFragment fragment);
}
