/*
 * Groups AuthViewModel's two modules. KeyModule lives in ActivityRetainedComponent and its provide
 * method always returns true. BindsModule is abstract, installed in ViewModelComponent, and
 * declares no bindings at all.
 */
package ru.zalvevel.corpapp.feature.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuthViewModel.class
)
public final class AuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
