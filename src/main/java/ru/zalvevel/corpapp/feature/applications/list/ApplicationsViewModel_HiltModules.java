/*
 * Groups two modules for ApplicationsViewModel. KeyModule sits in the activity-retained component
 * and exposes a constant true; BindsModule sits in the view model component and declares no
 * bindings.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApplicationsViewModel.class
)
public final class ApplicationsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the key module's provide factory forwards to it.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
