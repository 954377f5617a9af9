/*
 * Groups the view model's modules: BindsModule, installed in the view-model component, declares no
 * bindings, while KeyModule, installed in the singleton component, exposes provide(), which always
 * returns true.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TwoFactorAuthViewModel.class
)
public final class TwoFactorAuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
