package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMilaRexActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CreateMilaRexActivity_GeneratedInjector {
  /**
   * Hilt_CreateMilaRexActivity.inject() calls this on the activity component, at most
   * once per activity.
   */
  void inject(CreateMilaRexActivity createMilaRexActivity);
}
