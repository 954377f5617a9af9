/*
 * Entry point installed in Hilt's activity component. Hilt_ComposeActivity casts its component to
 * this type and calls inject to fill ComposeActivity's fields.
 */
package ru.zalvevel.corpapp.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComposeActivity_GeneratedInjector {
  void inject(ComposeActivity composeActivity);
}
