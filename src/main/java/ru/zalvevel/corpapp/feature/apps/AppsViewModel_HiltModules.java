/*
 * Holds two Hilt modules tied to AppsViewModel. BindsModule is an empty abstract module installed
 * in ViewModelComponent; KeyModule is installed in ActivityRetainedComponent, and its provide()
 * always returns true.
 */
package ru.zalvevel.corpapp.feature.apps;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module metadata for {@link AppsViewModel}.
 */
@OriginatingElement(
    topLevelClass = AppsViewModel.class
)
public final class AppsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and has no branch, so the result is constant; the provide factory reads it
     * through this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
