/*
 * Declares the single inject hook for Auth1cActivity, installed in Hilt's ActivityComponent;
 * Hilt_Auth1cActivity casts its component object to this type and calls it.
 */
package ru.zalvevel.corpapp.feature.auth_1c;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Auth1cActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Auth1cActivity_GeneratedInjector {
  void inject(Auth1cActivity auth1cActivity);
}
