/*
 * Declares the Hilt entry point in the activity component whose single method fills the injectable
 * members of an existing AccidentActivity.
 */
package ru.zalvevel.corpapp.feature.extra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccidentActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface AccidentActivity_GeneratedInjector {
  void injectAccidentActivity(AccidentActivity accidentActivity);
}
