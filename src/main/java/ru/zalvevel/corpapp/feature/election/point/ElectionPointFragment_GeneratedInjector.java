/*
 * Declares the fragment-component entry point whose single inject method hands an
 * ElectionPointFragment its injected members.
 */
package ru.zalvevel.corpapp.feature.election.point;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectionPointFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElectionPointFragment_GeneratedInjector {
  void inject(ElectionPointFragment fragment);
}
