/*
 * Declares two Dagger modules for NotificationGroupsViewModel. BindsModule, installed in
 * ViewModelComponent, holds no bindings. KeyModule, installed in ActivityRetainedComponent, adds
 * the view model's class to the HiltViewModelMap key set.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = NotificationGroupsViewModel.class
)
public final class NotificationGroupsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NotificationGroupsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is the NotificationGroupsViewModel class; true is only the stored value.
      return true;
    }
  }
}
