/*
 * Registers ElectionViewModel with Hilt's view model lookup. KeyModule, installed in the
 * activity-retained component, contributes an entry keyed by the view model's class name to the
 * HiltViewModelMap key set. BindsModule is installed in the singleton component and declares no
 * bindings.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ElectionViewModel.class
)
public final class ElectionViewModel_HiltModules {
  private ElectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @StringKey("ru.zalvevel.corpapp.feature.election.ElectionViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key string carries the meaning and must equal
      // ElectionViewModel's fully qualified name.
      return true;
    }
  }
}
