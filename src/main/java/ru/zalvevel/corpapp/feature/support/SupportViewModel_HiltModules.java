/*
 * Groups two Hilt modules for SupportViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in ActivityRetainedComponent whose keyEnabled always returns
 * true.
 */
package ru.zalvevel.corpapp.feature.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SupportViewModel.class)
public final class SupportViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean keyEnabled() {
      return true;
    }
  }
}
