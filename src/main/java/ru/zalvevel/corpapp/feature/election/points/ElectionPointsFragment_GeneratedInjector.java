/*
 * Declares the fragment-component entry point whose one inject method supplies an
 * ElectionPointsFragment with its injected members.
 */
package ru.zalvevel.corpapp.feature.election.points;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectionPointsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElectionPointsFragment_GeneratedInjector {
  void inject(ElectionPointsFragment fragment);
}
