/*
 * Holds two Hilt modules for MainViewModel: BindsModule, installed in SingletonComponent and
 * empty, and KeyModule, installed in ViewModelComponent, whose provideEnabled always returns true.
 */
package ru.zalvevel.corpapp.feature.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(value = SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(value = ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
