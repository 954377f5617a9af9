/*
 * Declares the fragment-component entry point through which an ElectionRecordFragment receives its
 * members via the single inject method.
 */
package ru.zalvevel.corpapp.feature.election.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectionRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElectionRecordFragment_GeneratedInjector {
  void inject(ElectionRecordFragment fragment);
}
