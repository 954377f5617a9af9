/*
 * Declares the entry point through which the activity component injects the fields of an
 * AppBaseActivity; Hilt_AppBaseActivity casts its component to this type.
 */
package ru.zalvevel.corpapp.core.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppBaseActivity.class
)
public interface AppBaseActivity_GeneratedInjector {
  void inject(AppBaseActivity appBaseActivity);
}
