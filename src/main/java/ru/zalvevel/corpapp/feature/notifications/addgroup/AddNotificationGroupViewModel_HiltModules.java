/*
 * Holds two Hilt modules keyed to the view model: an empty binds module installed in the
 * view-model component, and a key module in the activity-retained component whose provide always
 * returns true.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddNotificationGroupViewModel.class
)
public final class AddNotificationGroupViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
