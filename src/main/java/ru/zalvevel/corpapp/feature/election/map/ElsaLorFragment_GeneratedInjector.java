/*
 * Entry point installed in the fragment component; Hilt_ElsaLorFragment casts its component to
 * this type and calls inject with itself.
 */
package ru.zalvevel.corpapp.feature.election.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElsaLorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElsaLorFragment_GeneratedInjector {
  void inject(ElsaLorFragment elsaLorFragment);
}
