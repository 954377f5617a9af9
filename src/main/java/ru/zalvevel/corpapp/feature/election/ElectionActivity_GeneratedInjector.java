/*
 * Declares the entry point installed in the activity component; Hilt_ElectionActivity casts its
 * component to this interface and calls inject with itself.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ElectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ElectionActivity_GeneratedInjector {
  void inject(ElectionActivity electionActivity);
}
