package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This groups the key module and the binding module for CreateMilaRexViewModel.
 */
@OriginatingElement(
    topLevelClass = CreateMilaRexViewModel.class
)
public final class CreateMilaRexViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the retained activity component, so its bindings outlive configuration changes of
   * the activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
